/*
 * Shows a question as a vertical list of CheckboxOption rows placed in layoutViews, one row for
 * each option. The answer is the ids of the rows whose checkbox is ticked, read straight from each
 * checkbox, so there is no separate selection state. Default ticks come from a list of numbers
 * compared with option ids. Errors are shown on the title text.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.view.View
import androidx.core.view.children
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.jalrotra.survey.base.SurveyViewBase
import app.ui.binding.JalrotraBinding
import app.ui.binding.JalrotraItemBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraViewOption

class CheckboxListQuestion(
    private val errorText: String,
    dependencies: DependencyFactory.Dependencies?,
    listOptions: List<JalrotraViewOption>,
    title: String,
    defaultValue: Any?,
    viewId: Int,
    required: Boolean,
    hidden: Boolean,
    disabled: Boolean,
    context: Context
) : SurveyQuestionView(
    viewId,
    required,
    hidden,
    R.layout.view_omichannel_survey_view_list,
    disabled,
    context,
    dependencies
) {

    /**
     * Rebuilt on every read by keeping only the CheckboxOption children, so its order is the
     * insertion order, which is the order of listOptions.
     */
    private val options: List<CheckboxOption>
        get() = binding.layoutViews.children.toList().mapNotNull {
            if (it is CheckboxOption) it else null
        }

    /**
     * The error and focus go to the title text, because a list of boxes has no single field to
     * mark.
     */
    override fun showError() {
        if (!hidden) {
            with(binding.jalrotraText) {
                error = errorText
                requestFocus()
            }
        }
    }

    /**
     * Options 5, 7 and 9 with 5 and 9 ticked give [5, 9]. A list with nothing ticked becomes null,
     * the same as when the question is hidden.
     */
    override fun getAnswer() = if (!hidden) {
        options.mapNotNull {
            if (it.binding.checkBox.isChecked) {
                it.optionId
            } else null
        }.ifEmpty { null }
    } else null

    /**
     * At least one box must be checked only when the question is required and visible.
     */
    override fun isValid(): Boolean = if (required && !hidden) {
        options.any {
            it.binding.checkBox.isChecked
        }
    } else true

    override fun clearError() {
        binding.jalrotraText.error = null
    }

    /**
     * Binds anew on each access, so every read of binding goes through JalrotraItemBinding's view
     * lookup again.
     */
    override val binding: JalrotraBinding get() = JalrotraBinding.bind(this)

    init {
        with(binding) {
            rootLayout.visibility = if (hidden) View.GONE else View.VISIBLE
            rootLayout.isEnabled = !disabled

            jalrotraText.text = title

            (defaultValue as List<*>? ?: emptyList<Any>()).let { defaultSelected ->
                listOptions.map {
                    // Each element of the default list must be a number, and it is compared with
                    // the option id after toInt. A null default leaves every box unticked.
                    CheckboxOption(
                        it.optionId,
                        trigger,
                        it.text,
                        defaultSelected.any { df -> (df as Number).toInt() == it.optionId },
                        this@CheckboxListQuestion.context
                    )
                }
            }.forEach {
                layoutViews.addView(it)
            }
        }
    }

    /**
     * One row of the list; its answer is the live isChecked state of its checkbox.
     */
    class CheckboxOption(
        val optionId: Int,
        trigger: (SurveyViewBase) -> Unit,
        text: String,
        checked: Boolean,
        context: Context
    ): SurveyViewBase(
        R.layout.view_omichannel_survey_checkbox,
        context
    ) {

        override val binding: JalrotraItemBinding get() = JalrotraItemBinding.bind(this)

        init {
            with(binding) {
                this.text.text = text
                checkBox.isChecked = checked
                // The whole row container takes the tap, not just the box, and hands this option
                // and the trigger to the listener.
                container.setOnClickListener(CheckToggleClickListener(this@CheckboxOption, trigger))
            }
        }
    }

}
