/*
 * Login reply carrying a token and the card number from card_num; TwoFaResponse reads it from
 * authed_user_data.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    private String token;

    @SerializedName("card_num")
    private String cardNum;

    public String getCardNum() {
        return cardNum;
    }

    public String getToken() {
        return token;
    }
}
