/*
 * Flips the Yandex fuel switch on the filter binding when its button is clicked. Because
 * setChecked is given the opposite of the current state, the switch's own change listener, set up
 * in FilterMapLoadCallback, fires just as it would for a direct tap.
 */
package app.points.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.FilterBinding2;

import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchToggleClickListener implements View.OnClickListener {

    public final FilterBinding2 binding;

    public SwitchToggleClickListener(FilterBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        FilterBinding2 this_with = binding;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        SwitchCompat switchYandexFuel = this_with.switchYandexFuel;
        switchYandexFuel.setChecked(!switchYandexFuel.isChecked());
    }
}
