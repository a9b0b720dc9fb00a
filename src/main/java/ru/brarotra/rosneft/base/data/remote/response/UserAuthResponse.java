package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * is_auth defaults to false when missing.
 */
public class UserAuthResponse implements Serializable {

    @SerializedName("is_auth")
    private boolean isAuth;

    public boolean isAuth() {
        return isAuth;
    }
}
