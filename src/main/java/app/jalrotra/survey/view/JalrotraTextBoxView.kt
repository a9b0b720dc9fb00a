/*
 * Shows a static text block in a survey, built on SurveyViewBase rather than SurveyQuestionView,
 * so it has no answer, validation or error display. The constructor sets visibility from isHidden
 * and writes the title. isHidden can be reassigned, but the code here reads it only while the view
 * is being created.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.jalrotra.survey.base.SurveyViewBase
import app.ui.binding.TextItemBinding
import ru.brarotra.rosneft.R

class JalrotraTextBoxView(
    val viewId: Int,
    var isHidden: Boolean,
    title: String,
    context: Context
) : SurveyViewBase(R.layout.view_omichannel_survey_textbox, context) {

    init {
        with(binding) {
            rootView.visibility = if (isHidden) View.GONE else View.VISIBLE
            textView.text = title
        }
    }

    // Binds the layout's views anew on every access
    override val binding: TextItemBinding
        get() {
            // A missing text view throws, and the message names the text_jalrotra resource.
            val textView = findViewById<AppCompatTextView>(R.id.text_jalrotra)
            // Only the single text view is required, so its resource is the only one that can be
            // named in the error.
            if (textView == null) {
                val resourceName = resources.getResourceName(R.id.text_jalrotra)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Each access returns a new TextItemBinding that wraps this view and the text view
            // just found.
            return TextItemBinding(this, textView)
        }
}
