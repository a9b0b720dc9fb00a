/*
 * Writes a date picked in a DatePickerDialog into a given text field as day.month.four-digit year,
 * with day and month zero-padded to two digits.
 */
package app.feedback.listeners;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.GregorianCalendar;

import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

public final class SurveyDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final JalrotraSurveyActivity surveyActivity;
    public final EditText editText;

    public SurveyDateSetListener(JalrotraSurveyActivity surveyActivity, EditText editText) {
        this.surveyActivity = surveyActivity;
        this.editText = editText;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based, as GregorianCalendar expects, so it is passed through
        // unchanged.
        final CharSequence dateTimeAsText = DateFormat.format("dd.MM.yyyy", new GregorianCalendar(year, month, day).getTime());
        editText.setText(dateTimeAsText);
    }
}
