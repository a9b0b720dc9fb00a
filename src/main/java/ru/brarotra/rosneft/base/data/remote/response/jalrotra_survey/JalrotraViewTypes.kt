/*
 * Maps each JSON question type string to a view type. Gson matches the names exactly, case
 * included, so "textbox" does not match "Textbox". Any unlisted string becomes null, not an error.
 */
package ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey

import com.google.gson.annotations.SerializedName

enum class JalrotraViewTypes {
    @SerializedName("Text")
    TEXT,
    @SerializedName("Textbox")
    EDITTEXT_SHORT,
    @SerializedName("Memo")
    EDITTEXT_LONG,
    @SerializedName("Combobox")
    DROPDOWN,
    @SerializedName("Radiobutton")
    RADIOBUTTON,
    @SerializedName("Checkbox")
    CHECKBOX,
    @SerializedName("DatePicker")
    DATEPICKER,
    @SerializedName("Rate")
    RATE,
    @SerializedName("Categories")
    CATEGORIES,
    @SerializedName("CheckboxList")
    CHECKBOX_LIST,
    @SerializedName("RadioButtonList")
    RADIOBUTTON_LIST
}
