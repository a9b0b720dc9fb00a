/*
 * Reply carrying a pass URL, from pass_url, and a card number.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class RenneLioResponse {

    @SerializedName("pass_url")
    public String url;

    @SerializedName("card_number")
    public String cardNumber;
}
