/*
 * Shows a single-choice survey question as a list of JalrotraRadioButtonOption rows added to
 * layoutViews, one per option. A click on a row reaches onRadioClick, which leaves only that row
 * checked and passes it to trigger. The answer is the optionId of the checked row, or null when
 * the question is hidden or nothing is checked. The option list is rebuilt from the container's
 * children on each access, so no separate list has to be kept in sync.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.view.View
import androidx.core.view.children
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.jalrotra.survey.base.SurveyViewBase
import app.ui.binding.JalrotraBinding
import app.ui.binding.JalrotraRadioBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraViewOption

class JalrotraRadioButtonList(
    val errorText: String,
    dependencies: DependencyFactory.Dependencies?,
    listOptions: List<JalrotraViewOption>,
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
    R.layout.view_omichannel_survey_view_list,
    disabled,
    context,
    dependencies
) {

    init {
        with(binding) {
            rootLayout.visibility = if (hidden) View.GONE else View.VISIBLE
            rootLayout.isEnabled = !disabled
            jalrotraText.text = title
            // The stored value arrives as a Double, so 3.0 preselects the option with id 3. A null
            // value gives -1, and nothing is preselected.
            val checkedId = (value as Double?)?.toInt() ?: -1
            listOptions.forEach {
                // The -1 guard means an option whose id is -1 is never preselected.
                val checked = checkedId != -1 && checkedId == it.optionId
                // The bound reference to onRadioClick becomes the row's click callback.
                layoutViews.addView(JalrotraRadioButtonOption(it.optionId, ::onRadioClick, it.text, checked, this@JalrotraRadioButtonList.context))
            }
        }
    }

    // Keeps a single option checked
    private fun onRadioClick(option: JalrotraRadioButtonOption) {
        // Every row is unchecked first, the clicked one included, and then rechecked. A click on
        // the row that is already checked therefore leaves it checked.
        options.forEach { v -> v.binding.radioButton.isChecked = false }
        option.binding.radioButton.isChecked = true
        trigger(option)
    }

    /**
     * Children that are not option rows are filtered out, and the order of the layout is kept.
     */
    private val options: List<JalrotraRadioButtonOption>
        get() = binding.layoutViews.children.toList().filterIsInstance<JalrotraRadioButtonOption>()


    /**
     * A single row that holds its option id and a click callback taking the row as receiver. The
     * radio button's listener is an InvokeClickListener built with this row.
     */
    class JalrotraRadioButtonOption(val optionId: Int, val onClick: JalrotraRadioButtonOption.() -> Unit, text: String, checked: Boolean, context: Context) : SurveyViewBase(R.layout.view_omichannel_survey_radiobutton, context) {
        init {
            with(binding) {
                jalrotraText.text = text
                radioButton.isChecked = checked
                radioButton.setOnClickListener(InvokeClickListener(this@JalrotraRadioButtonOption))
            }
        }

        override val binding: JalrotraRadioBinding
            get() = JalrotraRadioBinding.bind(this)
    }

    override fun clearError() {
        binding.jalrotraText.error = null
    }

    override fun showError() {
        if (!hidden) {
            binding.jalrotraText.let { text ->
                text.error = errorText
                text.requestFocus()
            }
        }
    }

    /**
     * If more than one row were checked, the first in layout order would win.
     */
    override fun getAnswer(): Int? = if (hidden) null else options.firstOrNull { it.binding.radioButton.isChecked }?.optionId

    /**
     * A required, visible list is valid only once some row is checked.
     */
    override fun isValid(): Boolean = if (required && !hidden) options.any { it.binding.radioButton.isChecked } else true

    override val binding: JalrotraBinding
        get() = JalrotraBinding.bind(this)
}
