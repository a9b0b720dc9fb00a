/*
 * Gson and Serializable model of a promotion; every field is mutable, nullable and defaults to
 * null.
 */
package ru.brarotra.rosneft.base.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Promotion(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("image")
    var image: String? = null
) : Serializable
