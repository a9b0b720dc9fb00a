/*
 * Notification settings per category, each with email, push and SMS flags decoded by
 * BooleanTypeAdapter so that booleans, numbers and strings are all accepted.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.brarotra.rosneft.base.data.remote.BooleanTypeAdapter;

public class GetNotificationSettingsResponse {

    private Notifications advertising;
    @SerializedName("feedback_of_gas_station")
    private Notifications feedbackOfGasStation;
    private Notifications market;

    public Notifications getAdvertising() {
        return advertising;
    }

    public Notifications getFeedbackOfGasStation() {
        return feedbackOfGasStation;
    }

    public Notifications getMarket() {
        return market;
    }

    /**
     * Inner, non-static class, so each instance is bound to an enclosing response.
     */
    public class Notifications implements Serializable {
        @JsonAdapter(BooleanTypeAdapter.class)
        private Boolean email;
        @JsonAdapter(BooleanTypeAdapter.class)
        private Boolean push;
        @JsonAdapter(BooleanTypeAdapter.class)
        private Boolean sms;

        /**
         * Returns a boxed Boolean: JSON null becomes false through the adapter, but a missing key
         * leaves null, which unboxing would throw on.
         */
        public Boolean isEmail() {
            return email;
        }

        public Boolean isPush() {
            return push;
        }

        public Boolean isSms() {
            return sms;
        }
    }
}
