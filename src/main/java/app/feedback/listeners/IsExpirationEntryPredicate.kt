/*
 * True only for SurveyQuestionView instances; false for null and everything else.
 */
package app.feedback.listeners

import app.jalrotra.survey.base.SurveyQuestionView

object IsExpirationEntryPredicate : (@kotlin.jvm.JvmSuppressWildcards Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item is SurveyQuestionView
    }
}
