/*
 * Gson maps these three JSON strings to the ways a condition compares values.
 */
package ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey

import com.google.gson.annotations.SerializedName

enum class CompareType {
    @SerializedName("equals") EQUALS,
    @SerializedName("containsOne") CONTAINS_ONE,
    @SerializedName("containsAll") CONTAINS_ALL;
}
