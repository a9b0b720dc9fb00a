/*
 * Shows a question as a dropdown field that offers the texts of the options through an
 * ArrayAdapter. The answer is found by mapping the entered text back to an option id through an
 * exact text match, so option texts act as keys. The default is a number matched against option
 * ids to prefill the text. Errors are shown on the TextInputLayout.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.ui.binding.TextFieldBinding
import com.google.android.material.textfield.TextInputLayout
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraViewOption

class DropdownQuestion(
    private val errorText: String,
    dependencies: DependencyFactory.Dependencies?,
    title: String,
    defaultValue: Any?,
    private val options: List<JalrotraViewOption>,
    viewId: Int,
    required: Boolean,
    hidden: Boolean,
    disabled: Boolean,
    context: Context
): SurveyQuestionView(
    viewId,
    required,
    hidden,
    R.layout.view_omichannel_survey_dropdown,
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
     * Uses find, so when several options share a text, the first one's id wins. Text that matches
     * no option, or an absent edit text, answers null.
     */
    override fun getAnswer(): Int? = if (hidden) null else
        binding.inputLayout.editText?.text?.toString().let {
            options.find { option ->
                option.text == it
            }?.optionId
        }

    /**
     * Non-empty text must be given only when the question is required and visible.
     */
    override fun isValid() = !(required && !hidden) ||
            binding.inputLayout.editText?.text.isNullOrEmpty().not()

    override fun clearError() {
        binding.inputLayout.error = null
    }

    /**
     * Resolves the layout and the title label on every read, and throws naming the first view it
     * cannot find.
     */
    override val binding: TextFieldBinding get() {
        var id = R.id.text_input_layout_dropdown
        val layout = findViewById<TextInputLayout>(R.id.text_input_layout_dropdown)
        if (layout != null) {
            id = R.id.text_title_jalrotra
            val label = findViewById<AppCompatTextView>(R.id.text_title_jalrotra)
            if (label != null) {
                return TextFieldBinding(this, layout, label)
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    init {
        with(binding) {
            root.visibility = if (hidden) View.GONE else View.VISIBLE
            root.isEnabled = !disabled

            label.text = title
            ArrayAdapter(
                context,
                R.layout.item_dropdown_menu,
                options.map {
                    it.text
                }
            ).let { adapter ->
                (inputLayout.editText as AutoCompleteTextView).apply {
                    setOnClickListener(ActionClickListener(this@DropdownQuestion))
                    setAdapter(adapter)
                    options.find {
                        // The elvis operator binds tighter than ==, so a null default compares
                        // each id with -1. A default of 4.0 becomes 4 and selects the option with
                        // id 4, if any.
                        it.optionId == (defaultValue as Double?)?.toInt() ?: -1
                    }?.let {
                        setText(it.text)
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_ID = 0
    }

}
