/*
 * Submit handler for the recovery finish form. It validates all three inputs, and only if every
 * one passes it calls recoverPassFinishAsync. That call gets the stored phone and the cleaned text
 * of the second and first inputs.
 */
package app.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RecoverPassFinishFragment;
import ru.brarotra.rosneft.base.vm.cabinet.RecoverPassFinishVM;

public final class RecoverPassSubmitClickListener implements View.OnClickListener {
    public final RecoverPassFinishFragment fragment;

    public RecoverPassSubmitClickListener(RecoverPassFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RecoverPassFinishFragment fragment = this.fragment;
        // Non-short-circuit "&" so that every field gets validated
        if (fragment.mBind.secondInput.validate() & fragment.mBind.firstInput.validate() & fragment.mBind.thirdInput.validate()) {
            // viewModel is cast to RecoverPassFinishVM, so any other view model type throws
            // ClassCastException here.
            RecoverPassFinishVM recoverPassFinishVM = (RecoverPassFinishVM) fragment.viewModel;
            recoverPassFinishVM.recoverPassFinishAsync(fragment.phone, fragment.mBind.secondInput.getCleanText(), fragment.mBind.firstInput.getCleanText());
        }
    }
}
