/*
 * Generic reply envelope that Gson maps from JSON, with an error code, an error name and an
 * optional payload in data.
 */
package ru.brarotra.rosneft.base.data.remote.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(

    @SerializedName("error_code")
    val errorCode: Int? = null,

    @SerializedName("error_name")
    val errorName: String? = null,

    var data: T? = null
) {
    /**
     * A missing error code counts as failure, and only code 0 means success.
     */
    val isSuccess: Boolean
        get() = errorCode != null && errorCode == 0

    val isInvalidToken: Boolean
        get() = errorCode != null && errorCode == 202
}
