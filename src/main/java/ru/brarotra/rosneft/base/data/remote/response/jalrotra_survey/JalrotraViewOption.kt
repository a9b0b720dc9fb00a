/*
 * One selectable option, with its id and display text. The icon URL and the prompt flag are
 * optional.
 */
package ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey

import com.google.gson.annotations.SerializedName

data class JalrotraViewOption(
    @SerializedName("id")
    val optionId: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("icon")
    val iconUrl: String? = null,
    @SerializedName("prompt")
    val prompt: Boolean? = null
)
