/*
 * Gson wrapper for the expiration list; list is null when the JSON omits it.
 */
package ru.brarotra.rosneft.base.data.entity

import com.google.gson.annotations.SerializedName

data class ExpirationPointData(@SerializedName("list") val list: List<ExpirationPoint>? = null)
