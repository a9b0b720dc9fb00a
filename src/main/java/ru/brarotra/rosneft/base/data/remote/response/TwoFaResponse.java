package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.TwoFaOption;

/**
 * Either authed user data or a list of second-factor options.
 */
public class TwoFaResponse {

    @SerializedName("twofa_options")
    private List<TwoFaOption> options;

    @SerializedName("authed_user_data")
    private AuthResponse authResponse;

    public AuthResponse getAuthResponse() {
        return authResponse;
    }

    public List<TwoFaOption> getOptions() {
        return options;
    }

    public boolean isNeed2Fa(){
        // Any response without authed_user_data counts as needing 2FA, even when options is null
        // or empty.
        return authResponse == null;
    }
}
