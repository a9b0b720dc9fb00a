/*
 * Lists the ids the server reports as new, grouped under the products, offers and personal keys.
 * Each list is nullable despite its empty default.
 */
package ru.brarotra.rosneft.base.data.remote.response.event

import com.google.gson.annotations.SerializedName

data class WhatsNewResponse (
    @SerializedName("products")
    val productIds: List<Long>? = listOf(),

    @SerializedName("offers")
    val offerIds: List<Long>? = listOf(),

    @SerializedName("personal")
    val personalIds: List<Long>? = listOf()
)
