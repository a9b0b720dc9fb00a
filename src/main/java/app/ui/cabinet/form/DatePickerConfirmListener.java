/*
 * Confirms the date picker dialog. It reads day, month and year from the bound DatePicker, passes
 * them to the dialog's OnDateSetListener, and then dismisses the dialog.
 */
package app.ui.cabinet.form;

import android.view.View;

import app.ui.binding.DatePickerCardBinding;

public final class DatePickerConfirmListener implements View.OnClickListener {
    public final DatePickerDialogFragment dialog;

    public DatePickerConfirmListener(DatePickerDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialogFragment.OnDateSetListener listener = dialog.getListener();
        // With no listener set, the click does nothing and the dialog stays open.
        if (listener != null) {
            DatePickerCardBinding binding = dialog.binding;
            int dayOfMonth = binding.datePicker.getDayOfMonth();
            // DatePicker months are zero-based (0 is January), and the value is passed on
            // unchanged.
            int month = binding.datePicker.getMonth();
            listener.onDateSet(dayOfMonth, month, binding.datePicker.getYear());
            dialog.dismiss();
        }
    }
}
