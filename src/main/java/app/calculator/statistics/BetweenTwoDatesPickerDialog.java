package app.calculator.statistics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;

import ru.brarotra.rosneft.R;

/**
 * Holds the range being picked: the first tap sets startDate, the second sets endDate. listener
 * must be set before OK is pressed.
 */
public class BetweenTwoDatesPickerDialog
extends e.p.c.l_2 {
    public g.k.a.b endDate;
    public DateRangeListener listener;
    public g.k.a.b startDate;

    @Override
    public Dialog onCreateDialog(Bundle object) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        MaterialCalendarView materialCalendarView = (MaterialCalendarView)this.getActivity().getLayoutInflater().inflate(R.layout.dialog_between_two_dates_picker, null);
        MaterialCalendarView.g_2 stateEditor = materialCalendarView.new g_2(ru.brarotra.rosneft.R, null);
        stateEditor.e = g.k.a.b.b(Calendar.getInstance());
        stateEditor.a();
        // This decorator's b returns true for any day, and a supplies the day_selector drawable.
        g.k.a.i_2 decorator = new g.k.a.i_2(){

            @Override
            public void a(g.k.a.j_2 facade) {
                facade.a(BetweenTwoDatesPickerDialog.this.getActivity().getResources().getDrawable(R.drawable.day_selector));
            }

            @Override
            public boolean b(g.k.a.b day) {
                return true;
            }
        };
        materialCalendarView.k.add(decorator);
        materialCalendarView.f.r = materialCalendarView.k;
        materialCalendarView.f.s();
        // Taps go to DateRangeSelectionListener, which writes startDate and endDate on this
        // dialog.
        materialCalendarView.setOnDateChangedListener(new DateRangeSelectionListener(this));
        // OK reports the range through ConfirmDatesListener; Cancel closes without reporting.
        builder.setView(materialCalendarView).setPositiveButton(R.string.ok, new ConfirmDatesListener(this)).setNegativeButton(R.string.cancel, new CancelDialogListener(this));
        return builder.create();
    }

    public static interface DateRangeListener {
        public void onDatesSelected(g.k.a.b startDay, g.k.a.b endDay);
    }

}
