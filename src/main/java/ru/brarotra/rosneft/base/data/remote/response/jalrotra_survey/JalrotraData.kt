/*
 * Holds the survey and request ids and the question list from one response, in JSON order.
 */
package ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey

import com.google.gson.annotations.SerializedName

data class JalrotraData(
    @SerializedName("survey_id")
    val surveyId: String,
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("questions")
    val questions: List<JalrotraQuestion>
)
