/*
 * Password-change reply with a new token and a need_show_alert value kept as text.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class ChangePassResponse {

    public String token;
    @SerializedName("need_show_alert")
    public String needShowAlert;
}
