/*
 * Handles the next button on the registration-type screen, with the same checkbox gate as the
 * accept button. When the rules are accepted, or the activity is null, it tracks its own event and
 * navigates with false.
 */
package app.cabinet.listeners;

import android.view.View;

import app.filter.AnalyticsTracker;
import app.filter.RegChooseTypeNextEvent;
import app.util.StringUtils;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegChooseTypeFragment;

public final class RegChooseTypeNextClickListener implements View.OnClickListener {
    public RegChooseTypeNextClickListener(RegChooseTypeFragment regChooseTypeFragment) {
        this.fragment = regChooseTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The warning branch needs both an unchecked box and a non-null activity; a detached
        // fragment with an unchecked box skips it and continues.
        if (!fragment.mBind.checkBox.isChecked() && fragment.getActivity() != null) {
            StringUtils.hideKeyboard(fragment.getActivity());
            fragment.showMessage(R.string.test_to_continue_need_to_accept_rules);
        } else {
            AnalyticsTracker analyticsTracker = fragment.getAnalyticsTracker();
            if (analyticsTracker == null) {
                // throwUninitializedPropertyAccessException always throws, so tracking and
                // navigation are skipped when the tracker is missing.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
            analyticsTracker.track(new RegChooseTypeNextEvent());
            // false separates this path from the accept button, which calls navigateNext(true).
            fragment.navigateNext(false);
        }
    }

    private final RegChooseTypeFragment fragment;
}
