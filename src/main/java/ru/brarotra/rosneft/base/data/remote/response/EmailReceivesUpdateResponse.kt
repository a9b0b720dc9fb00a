/*
 * Gson maps the reply to an email-receipt update into this class: a success flag and an email that
 * may be absent.
 */
package ru.brarotra.rosneft.base.data.remote.response

import com.google.gson.annotations.SerializedName

data class EmailReceivesUpdateResponse(
    @SerializedName("success")
    val isSuccess: Boolean,

    @SerializedName("email")
    val email: String? = null
)
