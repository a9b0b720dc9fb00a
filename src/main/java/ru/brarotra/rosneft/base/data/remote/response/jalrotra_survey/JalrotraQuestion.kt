/*
 * Describes one parsed question: its view type, state flags and optional settings, plus its
 * options and its dependent rules. Most properties are nullable because the JSON may omit them.
 */
package ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey

import com.google.gson.annotations.SerializedName

/**
 * Gson does not apply these Kotlin defaults. A missing key leaves a reference property null and
 * isHidden or isRequired false. defaultValue is typed Any, so a JSON number in it arrives as a
 * Double.
 */
data class JalrotraQuestion(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val itemType: JalrotraViewTypes,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("is_hidden")
    val isHidden: Boolean,
    @SerializedName("required")
    val isRequired: Boolean,
    @SerializedName("disabled")
    val isDisabled: Boolean? = null,
    @SerializedName("mask")
    val mask: String? = null,
    @SerializedName("max_rating")
    val maxRating: Int? = null,
    @SerializedName("default_value")
    val defaultValue: Any? = null,
    @SerializedName("required_error_message")
    val errorMessage: String? = null,
    @SerializedName("options")
    val options: List<JalrotraViewOption>? = null,
    @SerializedName("dependents")
    val dependents: List<Dependent>? = null
)
