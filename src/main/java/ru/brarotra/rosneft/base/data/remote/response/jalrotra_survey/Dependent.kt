/*
 * Binds an id to a show or hide action and the condition that decides it.
 */
package ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey

import com.google.gson.annotations.SerializedName

data class Dependent(
    @SerializedName("id") val id: Int,
    @SerializedName("action") val action: DynamicActionTypes,
    @SerializedName("condition") val condition: Condition
)
