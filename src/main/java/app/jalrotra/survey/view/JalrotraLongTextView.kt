/*
 * Shows a survey question whose answer is free multi-line text, using the long edit-text layout of
 * SurveyQuestionView. The constructor sets the root's visibility and enabled state, fills the
 * title and any initial value, and only then registers the view as its own TextWatcher. On each
 * text change the error is cleared and the view is passed to trigger. Afterwards the field is
 * checked again, so emptying a required field brings the error back. A hidden question never gives
 * an answer and always counts as valid.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.ui.binding.EditRowBinding
import com.google.android.material.textfield.TextInputLayout
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.component.CustomInputEditText

class JalrotraLongTextView(
    val errorText: String,
    dependencies: DependencyFactory.Dependencies?,
    title: String,
    value: Any?,
    viewId: Int,
    required: Boolean,
    hidden: Boolean,
    disabled: Boolean,
    context: Context
) : SurveyQuestionView(
    viewId,
    required,
    hidden,
    R.layout.view_omichannel_survey_edittext_long,
    disabled,
    context,
    dependencies
), TextWatcher {

    init {
        with(binding.root) {
            visibility = if (hidden) View.GONE else View.VISIBLE
            isEnabled = !disabled
        }

        with(binding) {
            titleView.text = title
            // The initial value must be a String; any other non-null type throws
            // ClassCastException here.
            value?.let { commentInput.setText(value as String) }
            // The watcher is added after setText, so loading the initial value neither calls
            // trigger nor shows an error.
            commentInput.addTextChangedListener(this@JalrotraLongTextView)
        }
    }

    override fun clearError() {
        binding.commentInput.error = null
    }

    /**
     * Runs after onTextChanged has cleared the error. For example, deleting the last character of
     * a required answer leaves empty text, so errorText is set again and the field takes focus.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!isValid() && !hidden) {
            binding.commentInput.let {
                it.error = errorText
                it.requestFocus()
            }
        }
    }

    override fun showError() {
        if (!hidden) {
            binding.commentInput.let {
                it.error = errorText
                it.requestFocus()
            }
        }
    }

    /**
     * Empty text becomes null, so "" gives null, while whitespace such as " " is returned as it
     * is.
     */
    override fun getAnswer(): String? = if (hidden) null else binding.commentInput.text.toString().ifEmpty { null }

    /**
     * Only empty text fails a required check; text made of spaces passes.
     */
    override fun isValid(): Boolean {
        if (required && !hidden) {
            if (binding.commentInput.text.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    // Binds the layout's views anew on every access
    override val binding: EditRowBinding
        get() {
            // missingId follows each lookup, so the exception names the first view that was not
            // found.
            var missingId = R.id.edit_text_jalrotra
            val commentInput = findViewById<CustomInputEditText>(R.id.edit_text_jalrotra)
            if (commentInput != null) {
                missingId = R.id.feedback_comment_layout
                val commentLayout = findViewById<TextInputLayout>(R.id.feedback_comment_layout)
                if (commentLayout != null) {
                    missingId = R.id.text_title_jalrotra
                    val titleView = findViewById<AppCompatTextView>(R.id.text_title_jalrotra)
                    if (titleView != null) {
                        return EditRowBinding(this, commentInput, commentLayout, titleView)
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Clears the error on every change before trigger runs; afterTextChanged may set it again.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.commentInput.error = null
        trigger(this)
    }
}
