/*
 * Result of registering a virtual card: the card number from card_number and a message from text.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegVirtualCardResponse implements Serializable {

    @SerializedName("card_number")
    private String cardNumber;
    private String text;

    public RegVirtualCardResponse(String cardNumber, String text) {
        this.cardNumber = cardNumber;
        this.text = text;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Returns the text field; the getter name differs from the JSON key.
     */
    public String getMsg() {
        return text;
    }
}
