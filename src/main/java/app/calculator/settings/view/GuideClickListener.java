/*
 * Click listener that forwards any click to the fragment's finishWrapperAndNotify and does not use
 * the clicked view.
 */
package app.calculator.settings.view;

import android.view.View;

import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;

public final class GuideClickListener implements View.OnClickListener {
    public final CalculatorSettingsFragment fragment;

    public GuideClickListener(CalculatorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.finishWrapperAndNotify();
    }
}
