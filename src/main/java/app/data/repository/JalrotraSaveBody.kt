/*
 * Request body serialized by Gson, whose private fields appear under card_token, survey_id,
 * request_id and answers, with the answers map written as given.
 */
package app.data.repository

import com.google.gson.annotations.SerializedName

internal data class JalrotraSaveBody(
        @SerializedName("card_token")
        private val card: String?,
        @SerializedName("survey_id")
        private val surveyId: String,
        @SerializedName("request_id")
        private val requestId: String?,
        @SerializedName("answers")
        private val map: Map<String, Any>
)
