/*
 * Shows a single checkbox whose label is the question title. It answers with the box's state, or
 * with null when hidden, and validation asks for a tick only when the question is required and
 * visible.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.view.View
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.ui.binding.JalrotraItemBinding
import ru.brarotra.rosneft.R

class CheckboxQuestion(
    private val errorText: String,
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
    R.layout.view_omichannel_survey_checkbox,
    disabled,
    context,
    dependencies
) {

    override fun showError() {
        if (!hidden) {
            // The error is attached to the checkbox itself, and focus is moved there.
            with(binding.checkBox) {
                error = errorText
                requestFocus()
            }
        }
    }
    /**
     * The box must be ticked only when the question is required and visible. Otherwise this is
     * always valid.
     */
    override fun isValid() = !(required && !hidden) || binding.checkBox.isChecked
    override val binding: JalrotraItemBinding get() = JalrotraItemBinding.bind(this)
    override fun clearError() {
        binding.checkBox.error = null
    }

    companion object {
        private const val DEFAULT_ID = 0
    }

    init {
        with(binding) {
            rootView.visibility = if (hidden) View.GONE else View.VISIBLE
            rootView.isEnabled = !disabled

            text.text = title
            // A non-null default must be a Boolean, or the cast throws ClassCastException. A null
            // default leaves the layout's initial state.
            if (defaultValue != null) checkBox.isChecked = defaultValue as Boolean
            container.setOnClickListener(CheckboxClickListener(this@CheckboxQuestion))
        }
    }

    /**
     * A visible unticked box answers false, not null. Only a hidden question answers null.
     */
    override fun getAnswer() = binding.checkBox.isChecked.takeIf { !hidden }

}
