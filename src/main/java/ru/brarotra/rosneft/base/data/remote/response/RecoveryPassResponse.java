/*
 * Password-recovery reply with only a need_show_alert value, kept as text.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class RecoveryPassResponse {

    @SerializedName("need_show_alert")
    public String needShowAlert;
}
