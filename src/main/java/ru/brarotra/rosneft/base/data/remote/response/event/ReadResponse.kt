/*
 * Wraps the server's success flag for a read request, and the flag is nullable.
 */
package ru.brarotra.rosneft.base.data.remote.response.event

import com.google.gson.annotations.SerializedName

data class ReadResponse (
    @SerializedName("success")
    val isSuccess: Boolean? = false
)
