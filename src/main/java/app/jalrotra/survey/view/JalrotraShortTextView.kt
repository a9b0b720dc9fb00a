/*
 * Shows a single-line text survey question that can format its input with a mask. The constructor
 * wires the optional mask listener, then writes the initial value, then registers this view as a
 * TextWatcher. That order means the initial value goes through the mask but does not call trigger.
 * Each change clears the error and calls trigger, and afterTextChanged shows the error again when
 * a required field becomes empty. Hidden questions give a null answer and always count as valid.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.ui.binding.ItemBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import ru.brarotra.rosneft.R

class JalrotraShortTextView(
    val errorText: String,
    dependencies: DependencyFactory.Dependencies?,
    title: String,
    value: Any?,
    maskType: String?,
    viewId: Int,
    required: Boolean,
    hidden: Boolean,
    disabled: Boolean,
    context: Context
) : SurveyQuestionView(
    viewId,
    required,
    hidden,
    R.layout.view_omichannel_survey_edittext_short,
    disabled,
    context,
    dependencies
), TextWatcher {

    init {
        with(binding) {
            rootView.visibility = if (hidden) View.GONE else View.VISIBLE
            // Only the edit text is disabled here; the root view's enabled state is not changed.
            editText.isEnabled = !disabled
            textView.text = title
            // The mask is set up only when maskType is not null; otherwise the text is left as
            // typed.
            maskType?.let {
                // Formats the input by the given mask
                MaskedTextChangedListener(
                    it,
                    emptyList(),
                    emptyList(),
                    AffinityCalculationStrategy.WHOLE_STRING,
                    true,
                    false,
                    editText,
                    null,
                    null
                ).also {
                    // The mask listener serves both as a text watcher and as the focus listener,
                    // and it replaces any focus listener set earlier.
                    editText.addTextChangedListener(it)
                    editText.onFocusChangeListener = it
                }
            }
            // The initial value must be a String. It is set after the mask listener so that it is
            // formatted, and before this watcher so that it does not call trigger.
            value?.let { editText.setText(value as String) }
            editText.addTextChangedListener(this@JalrotraShortTextView)
        }
    }

    override fun clearError() {
        binding.editText.error = null
    }

    /**
     * Called after onTextChanged has cleared the error. A required field that has just become
     * empty gets errorText again and takes focus.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!isValid() && !hidden) {
            binding.editText.let {
                it.error = errorText
                it.requestFocus()
            }
        }
    }

    override fun showError() {
        if (!hidden) {
            binding.editText.let {
                it.error = errorText
                it.requestFocus()
            }
        }
    }

    /**
     * Empty text gives null, and a hidden question gives null whatever it contains.
     */
    override fun getAnswer(): String? = if (hidden) null else binding.editText.text.toString().ifEmpty { null }

    /**
     * Only empty text fails a required check; any characters, even spaces, pass.
     */
    override fun isValid(): Boolean {
        if (required && !hidden) {
            if (binding.editText.text.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    // Binds the layout's views anew on every access
    override val binding: ItemBinding
        get() {
            // missingId follows each lookup, so the exception names the first view that was not
            // found.
            var missingId = R.id.edit_text_jalrotra
            val editText = findViewById<AppCompatEditText>(R.id.edit_text_jalrotra)
            if (editText != null) {
                missingId = R.id.text_title_jalrotra
                val textView = findViewById<AppCompatTextView>(R.id.text_title_jalrotra)
                if (textView != null) {
                    return ItemBinding(this, editText, textView)
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Clears the error on every edit, including edits the mask listener makes, and then calls
     * trigger.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.editText.error = null
        trigger(this)
    }
}
