/*
 * Contract for showing and hiding a survey view.
 */
package app.jalrotra.survey.base

interface SurveyVisibility {
    fun show()
    fun hide()
}
