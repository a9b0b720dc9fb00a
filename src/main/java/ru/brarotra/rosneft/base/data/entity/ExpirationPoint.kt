/*
 * Gson model of one expiring amount of points, with its expiry date read as a Long from "date".
 */
package ru.brarotra.rosneft.base.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpirationPoint(@SerializedName("points") val points: Float,
                           @SerializedName("date") val expDate: Long) : Serializable
