/*
 * Send button listener for wallet feedback: it requires a valid comment and a nonzero rating, then
 * asks SupportVM to send the rating with the comment's cleaned text.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportWalletActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM;
import kotlin.jvm.internal.Intrinsics;

public final class SupportWalletSendClickListener implements View.OnClickListener {
    public final SupportWalletActivity activity;

    public SupportWalletSendClickListener(final SupportWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final SupportWalletActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        // An invalid comment stops the send here, with no rating check.
        if (activity.getBinding().comment.validate()) {
            final int rating = activity.rating;

            // Zero means no rating was chosen; for example rating 0 shows the snack bar, while
            // rating 4 sends the feedback.
            if (rating == 0) {
                activity.showSnackBar(activity.getString(R.string.error_need_rate));
            } else {
                final AbsVM mViewModel = activity.mViewModel;
                // mViewModel must be set and be a SupportVM, or the check or the cast below
                // throws.
                Intrinsics.checkNotNull(mViewModel);

                ((SupportVM) mViewModel).sendFeedBackWalletAsync(rating, activity.getBinding().comment.getCleanText());
            }
        }
    }
}
