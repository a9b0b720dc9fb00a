/*
 * Base survey view: a LinearLayout that inflates the given layout into itself when built, with
 * subclasses exposing the matching view binding.
 */
package app.jalrotra.survey.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

@SuppressLint("ViewConstructor")
abstract class SurveyViewBase(
    layoutResId: Int, context: Context
) : LinearLayout(context) {
    init {
        LayoutInflater
            .from(context)
            .inflate(layoutResId, this, true)
    }

    abstract val binding: androidx.viewbinding.ViewBinding?
}
