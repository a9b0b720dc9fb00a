/*
 * Pairs a comparison kind with the list of values it compares.
 */
package ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey

import com.google.gson.annotations.SerializedName

data class Condition(
    @SerializedName("type") val compareType: CompareType,
    @SerializedName("value") val value: List<Any>
)
