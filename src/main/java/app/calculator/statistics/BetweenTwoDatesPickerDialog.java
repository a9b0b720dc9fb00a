/*
 * Dialog fragment for choosing a single day or a range of days, none later than today, on a
 * calendar. DateRangeSelectionListener records taps in the public startDate and endDate fields.
 * The OK button's ConfirmDatesListener reads those fields, orders them and reports them to
 * listener, so listener must be set before OK is pressed. Both fields start null on each new
 * instance.
 */
package app.calculator.statistics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;

import ru.brarotra.rosneft.R;

public class BetweenTwoDatesPickerDialog
extends androidx.fragment.app.DialogFragment {
    public com.prolificinteractive.materialcalendarview.CalendarDay endDate;
    public DateRangeListener listener;
    public com.prolificinteractive.materialcalendarview.CalendarDay startDate;

    @Override
    public Dialog onCreateDialog(Bundle object) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        MaterialCalendarView materialCalendarView = (MaterialCalendarView)this.getActivity().getLayoutInflater().inflate(R.layout.dialog_between_two_dates_picker, null);
        MaterialCalendarView.StateBuilder stateEditor = materialCalendarView.state().edit();
        // The maximum is taken from the current time when the dialog is built, so future days
        // cannot be tapped.
        stateEditor.setMaximumDate(com.prolificinteractive.materialcalendarview.CalendarDay.from(Calendar.getInstance()));
        stateEditor.commit();
        com.prolificinteractive.materialcalendarview.DayViewDecorator decorator = new com.prolificinteractive.materialcalendarview.DayViewDecorator(){

            @Override
            public void decorate(com.prolificinteractive.materialcalendarview.DayViewFacade facade) {
                facade.setSelectionDrawable(BetweenTwoDatesPickerDialog.this.getActivity().getResources().getDrawable(R.drawable.day_selector));
            }

            @Override
            public boolean shouldDecorate(com.prolificinteractive.materialcalendarview.CalendarDay day) {
                // Every day is decorated, so all cells use the day_selector drawable for their
                // selected look.
                return true;
            }
        };
        materialCalendarView.addDecorator(decorator);
        materialCalendarView.setOnDateChangedListener(new DateRangeSelectionListener(this));
        builder.setView(materialCalendarView).setPositiveButton(R.string.ok, new ConfirmDatesListener(this)).setNegativeButton(R.string.cancel, new CancelDialogListener(this));
        return builder.create();
    }

    public static interface DateRangeListener {
        public void onDatesSelected(com.prolificinteractive.materialcalendarview.CalendarDay startDay, com.prolificinteractive.materialcalendarview.CalendarDay endDay);
    }

}
