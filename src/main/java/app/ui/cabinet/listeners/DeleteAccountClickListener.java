/*
 * Sends the account deletion request by calling deleteAccount on the activity's view model, which
 * must be a DeleteAccountVM.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.DeleteAccountActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.DeleteAccountVM;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final DeleteAccountActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The field is typed AbsVM; a view model of another class makes the cast below throw
        // ClassCastException.
        AbsVM mViewModel = this.activity.mViewModel;
        ((DeleteAccountVM) mViewModel).deleteAccount();
    }

    public DeleteAccountClickListener(DeleteAccountActivity activity) {
        this.activity = activity;
    }
}
