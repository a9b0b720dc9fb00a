/*
 * Shows a date question as a text field holding a dd.MM.yyyy string. Taps on the field go to
 * DateFieldClickListener. The answer and the default value are both Unix timestamps in seconds,
 * converted to and from that string with SimpleDateFormat in the default locale and time zone.
 * Errors are shown on the TextInputLayout.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.ui.binding.DateFieldBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.brarotra.rosneft.R

class DatePickerQuestion(
    private val errorText: String,
    @JvmField val onDatePickerClick: (EditText) -> Unit,
    dependencies: DependencyFactory.Dependencies?,
    title: String,
    defaultValue: Any?,
    viewId: Int,
    required: Boolean,
    hidden: Boolean,
    disabled: Boolean,
    context: Context
): SurveyQuestionView(
    viewId,
    required,
    hidden,
    R.layout.view_omichannel_survey_datepicker,
    disabled,
    context,
    dependencies
) {

    override fun showError() {
        if (!hidden) {
            with(binding.inputLayout) {
                error = errorText
                requestFocus()
            }
        }
    }

    /**
     * Parses the field text and divides the milliseconds by 1000 to get seconds. In a UTC time
     * zone, "02.01.1970" gives 86400. Text that does not match the pattern makes parse throw
     * ParseException. Empty text, or a hidden question, gives null.
     */
    override fun getAnswer(): Long? {
        return if (!hidden) {
            val text = binding.editText.text.toString()
            if (text.isNotEmpty()) {
                SimpleDateFormat(
                    "dd.MM.yyyy",
                    Locale.getDefault()
                ).parse(text)?.time?.div(1000) ?: 0L
            } else null
        } else null
    }

    /**
     * A date must be given only when the question is required and visible.
     */
    override fun isValid(): Boolean = if (required && !hidden) {
        // Checks only that some text is present; whether it parses is left to getAnswer.
        binding.editText.text.isNullOrEmpty().not()
    } else true

    /**
     * id always tracks the view being looked up, so the exception names the first missing one
     * among the field, its layout and the label.
     */
    override val binding: DateFieldBinding get() {
        var id = R.id.edit_text_date
        val editText = findViewById<TextInputEditText>(R.id.edit_text_date)
        if (editText != null) {
            id = R.id.text_input_layout_date
            val layout = findViewById<TextInputLayout>(R.id.text_input_layout_date)
            if (layout != null) {
                id = R.id.text_title_jalrotra
                val label = findViewById<AppCompatTextView>(R.id.text_title_jalrotra)
                if (label != null) {
                    return DateFieldBinding(this, editText, layout, label)
                }
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun clearError() {
        binding.inputLayout.error = null
    }

    companion object {
        private const val DEFAULT_ID = 0
    }

    init {
        with(binding) {
            root.visibility = if (hidden) View.GONE else View.VISIBLE
            root.isEnabled = !disabled

            label.text = title
            // The listener goes on the inner edit text, so a tap on the field itself starts date
            // picking.
            inputLayout.editText?.setOnClickListener(
                DateFieldClickListener(this@DatePickerQuestion)
            )
            // the default value is a timestamp in seconds
            val timeStamp = (defaultValue as Double?)?.toLong()
            if (timeStamp != null) {
                inputLayout.editText?.setText(
                    SimpleDateFormat(
                        "dd.MM.yyyy",
                        Locale.getDefault()
                    ).format(Date(timeStamp * 1000))
                )
            }
        }
    }

}
