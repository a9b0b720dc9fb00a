/*
 * Gson maps the server's electronic-receipt setting into this class, along with whether a dialog
 * should be shown and an email that may be absent.
 */
package ru.brarotra.rosneft.base.data.remote.response

import com.google.gson.annotations.SerializedName

data class EmailReceivesResponse(
    @SerializedName("electronic_receipt")
    val emailReceives: Boolean,

    @SerializedName("is_need_show_dialog")
    val isNeedShowDialog: Boolean,

    @SerializedName("email")
    val email: String? = null
)
