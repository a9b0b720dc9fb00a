/*
 * Pairs a token string with a SocialAuthManager.SocialNetwork value. The class has only getters,
 * so both values are fixed by the constructor.
 */
package ru.brarotra.rosneft.calculator.data.entities.settings;

import app.calculator.expense.api.SocialAuthManager;

public class SocialResult {
    private String token;
    private SocialAuthManager.SocialNetwork type;

    public SocialResult(String token, SocialAuthManager.SocialNetwork type) {
        this.token = token;
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public SocialAuthManager.SocialNetwork getType() {
        return type;
    }
}
