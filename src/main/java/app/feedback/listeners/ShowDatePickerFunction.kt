/*
 * Opens a DatePickerDialog set to today and hands the chosen date to SurveyDateSetListener for the
 * given field.
 */
package app.feedback.listeners

import android.app.DatePickerDialog
import android.widget.EditText
import java.util.Calendar
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity

class ShowDatePickerFunction(private val activity: JalrotraSurveyActivity) : (@kotlin.jvm.JvmSuppressWildcards EditText) -> Unit {
    override fun invoke(textView: EditText) {
        val time = Calendar.getInstance().time

        // Date.year counts years from 1900, so 1900 is added; month is zero-based as
        // DatePickerDialog expects, and date is the day of the month.
        val datePicker = DatePickerDialog(
            activity,
            SurveyDateSetListener(activity, textView),
            time.year + 1900,
            time.month,
            time.date
        )

        datePicker.setTitle(activity.getString(R.string.hint_date))
        datePicker.show()
    }
}
