/*
 * A serializable survey id and optional request id, with a companion key constant.
 */
package ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey

import java.io.Serializable

data class SurveyData(
    val surveyId: String,
    val requestId: String? = null,
) : Serializable {
    companion object {
        const val SURVEY_DATA = "survey_data"
    }
}
