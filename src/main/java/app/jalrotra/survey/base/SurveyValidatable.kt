/*
 * Contract for checking a survey input and showing or clearing its error.
 */
package app.jalrotra.survey.base

interface SurveyValidatable {
    fun isValid(): Boolean
    fun showError()
    fun clearError()
}
