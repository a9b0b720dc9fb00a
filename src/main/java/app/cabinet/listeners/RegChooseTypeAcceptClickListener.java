/*
 * Handles the accept button on the registration-type screen. The rules checkbox must be ticked
 * before the flow continues; otherwise the keyboard is hidden and a message asks the user to
 * accept the rules.
 */
package app.cabinet.listeners;

import android.view.View;

import app.filter.AnalyticsTracker;
import app.filter.RegChooseTypeAcceptEvent;
import app.util.StringUtils;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegChooseTypeFragment;

public final class RegChooseTypeAcceptClickListener implements View.OnClickListener {
    public RegChooseTypeAcceptClickListener(RegChooseTypeFragment regChooseTypeFragment) {
        this.fragment = regChooseTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both conditions are needed for the warning: if the activity is null, an unchecked box
        // falls through to the else branch and the flow continues.
        if (!fragment.mBind.checkBox.isChecked() && fragment.getActivity() != null) {
            StringUtils.hideKeyboard(fragment.getActivity());
            fragment.showMessage(R.string.test_to_continue_need_to_accept_rules);
        } else {
            AnalyticsTracker analyticsTracker = fragment.getAnalyticsTracker();
            if (analyticsTracker == null) {
                // This call throws, so with no tracker set neither the event nor the navigation
                // happens.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
            analyticsTracker.track(new RegChooseTypeAcceptEvent());
            // Passing true tells navigateNext the accept path was taken; the next button's
            // listener passes false.
            fragment.navigateNext(true);
        }
    }

    private final RegChooseTypeFragment fragment;
}
