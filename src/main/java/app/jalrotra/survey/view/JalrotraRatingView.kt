/*
 * Shows a star-rating survey question with a title and a RatingBar whose star count comes from the
 * constructor. Any change to the rating clears the title's error and is passed on to a
 * RatingChangeListener built with this view. The answer is the rating as a Double, or null when
 * the question is hidden. A required question counts as answered once the rating is above zero.
 * The views are looked up anew by id on each access to binding.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.ui.binding.RatingRowBinding
import ru.brarotra.rosneft.R

class JalrotraRatingView(
    val errorText: String,
    dependencies: DependencyFactory.Dependencies?,
    title: String,
    numStars: Int,
    viewId: Int,
    required: Boolean,
    hidden: Boolean,
    disabled: Boolean,
    context: Context
) : SurveyQuestionView(
    viewId,
    required,
    hidden,
    R.layout.view_omichannel_survey_rating,
    disabled,
    context,
    dependencies
) {

    init {
        with(binding) {
            root.visibility = if (hidden) View.GONE else View.VISIBLE
            root.isEnabled = !disabled
            titleText.text = title
            // There is no initial-value parameter, so the rating starts at the bar's default.
            ratingBar.numStars = numStars
            // Any change to the rating clears the error shown on the title and fires the
            // dependents.
            val dependentsListener = RatingChangeListener(this@JalrotraRatingView)
            ratingBar.setOnRatingBarChangeListener { bar, rating, fromUser ->
                binding.titleText.error = null
                dependentsListener.onRatingChanged(bar, rating, fromUser)
            }
        }
    }

    override fun clearError() {
        binding.titleText.error = null
    }

    override fun showError() {
        if (!hidden) {
            binding.titleText.let { text ->
                text.error = errorText
                text.requestFocus()
            }
        }
    }

    /**
     * An untouched rating gives 0.0 rather than null; only a hidden question gives null.
     */
    override fun getAnswer(): Double?  = if (hidden) null else binding.ratingBar.rating.toDouble()

    /**
     * A rating of 0 counts as unanswered, so 1.0 passes and 0.0 fails for a required question.
     */
    override fun isValid(): Boolean = if (required && !hidden) binding.ratingBar.rating > 0f else true

    // Binds the layout's views anew on every access
    override val binding: RatingRowBinding
        get() {
            // missingId follows each lookup, so the exception names the first view that was not
            // found.
            var missingId = R.id.text_jalrotra
            val titleText = findViewById<AppCompatTextView>(R.id.text_jalrotra)
            if (titleText != null) {
                missingId = R.id.view_rate_item_rating
                val ratingBar = findViewById<RatingBar>(R.id.view_rate_item_rating)
                if (ratingBar != null) {
                    return RatingRowBinding(this, titleText, ratingBar)
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
}
