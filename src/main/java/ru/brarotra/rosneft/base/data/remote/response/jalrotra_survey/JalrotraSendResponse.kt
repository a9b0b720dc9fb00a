/*
 * Reads the optional redirect flag from the send response. It is null when absent.
 */
package ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey

import com.google.gson.annotations.SerializedName

data class JalrotraSendResponse(
    @SerializedName("redirect_to_app_store")
    val isNeedOpenMarket: Boolean? = null
)
