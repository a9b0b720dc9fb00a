/*
 * Gson maps the JSON strings "show" and "hide" onto these two actions.
 */
package ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey

import com.google.gson.annotations.SerializedName

enum class DynamicActionTypes {
    @SerializedName("show") SHOW,
    @SerializedName("hide") HIDE
}
