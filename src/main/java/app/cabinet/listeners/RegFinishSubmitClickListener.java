/*
 * Submit handler for the last registration step. It stores the fourth input's cleaned text as
 * secondaryKey, then calls submitRegistration only when all five validated inputs pass.
 */
package app.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegFinishFragment;

public final class RegFinishSubmitClickListener implements View.OnClickListener {
    public final RegFinishFragment fragment;

    public RegFinishSubmitClickListener(RegFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RegFinishFragment fragment = this.fragment;
        fragment.secondaryKey = fragment.mBind.fourthInput.getCleanText();
        // A null from getCleanText becomes "", so secondaryKey is never null after this click,
        // even when validation fails.
        if (fragment.secondaryKey == null) {
            fragment.secondaryKey = "";
        }
        // Non-short-circuit "&" so that every field gets validated
        if (fragment.mBind.fifthInput.validate() & fragment.mBind.thirdInput.validate() & fragment.mBind.secondInput.validate() & fragment.mBind.firstInput.validate() & fragment.mBind.sixthInput.validate()) {
            fragment.submitRegistration();
        }
    }
}
