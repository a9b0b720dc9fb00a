/*
 * Handles a date picked in a date dialog. It stores the day, month and year on the shared
 * CabinetFormController. It fills the birthday field only when the age check passes, and otherwise
 * shows a long toast with the age error.
 */
package app.ui.cabinet.form

import androidx.appcompat.app.AppCompatActivity
import android.widget.Toast
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput
import java.util.Calendar

class BirthdayDateListener(
    private val controller: CabinetFormController,
    private val activity: AppCompatActivity,
    private val input: TextInput
) : DatePickerDialogFragment.OnDateSetListener {

    override fun onDateSet(day: Int, month: Int, year: Int) {
        // The controller keeps the picked date even when the age check below rejects it.
        controller.year = year
        controller.month = month
        controller.day = day

        // Проверка возраста: не менее 18 лет (по 365,25 дня) в секундах
        val selectedCalendar = Calendar.getInstance()
        // The time of day comes from getInstance, so both calendars differ by whole days plus a
        // few milliseconds.
        selectedCalendar.set(
            year,
            month,
            day
        )

        val currentCalendar = Calendar.getInstance()
        val yearDiff = (currentCalendar.timeInMillis / 1000L) - (selectedCalendar.timeInMillis / 1000L)
        // 365.25 days × 86,400 s = 31,557,600 s a year, and × 18 = 568,036,800.
        if (yearDiff >= 568036800L) {
            // month + 1 turns the zero-based month into a calendar month, e.g. 5 shows as 06.
            input.setText("%02d.%02d.%d".format(day, month + 1, year))
        } else {
            Toast.makeText(activity, R.string.error_wrong_age, Toast.LENGTH_LONG).show()
        }
    }
}
