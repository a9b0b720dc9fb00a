/*
 * Shows a single radio button as a yes/no survey question. The constructor sets visibility, the
 * enabled state, the title and an optional initial checked state. Clicks on the button go to a
 * SecondaryActionClickListener built with this view. The answer is the checked state, or null when
 * the question is hidden.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.view.View
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.ui.binding.JalrotraRadioBinding
import ru.brarotra.rosneft.R

class JalrotraRadioButtonView(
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
    R.layout.view_omichannel_survey_radiobutton,
    disabled,
    context,
    dependencies
) {

    init {
        with(binding) {
            root.visibility = if (hidden) View.GONE else View.VISIBLE
            root.isEnabled = !disabled
            jalrotraText.text = title
            // The initial value must be a Boolean; a null value leaves the button as the layout
            // defines it.
            value?.let { radioButton.isChecked = value as Boolean }
            radioButton.setOnClickListener(SecondaryActionClickListener(this@JalrotraRadioButtonView))

        }
    }

    override fun clearError() {
        binding.radioButton.error = null
    }

    override fun showError() {
        if (!hidden) {
            binding.radioButton.let {
                it.error = errorText
                it.requestFocus()
            }
        }
    }

    /**
     * An unchecked button gives false, not null; only a hidden question gives null.
     */
    override fun getAnswer(): Boolean? = if (hidden) null else binding.radioButton.isChecked

    override fun isValid(): Boolean {
        if (required && !hidden) {
            // A required, visible button counts as answered only when it is checked.
            return binding.radioButton.isChecked
        }
        return true
    }

    override val binding: JalrotraRadioBinding
        get() = JalrotraRadioBinding.bind(this)
}
