/*
 * Carries the title and input hint for a two-factor step, where the JSON key placeholder maps to
 * hint.
 */
package ru.brarotra.rosneft.base.data.remote.response

import com.google.gson.annotations.SerializedName

data class TwoFaSendResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("placeholder")
    val hint: String
)
