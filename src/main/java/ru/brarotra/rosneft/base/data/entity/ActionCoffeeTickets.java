/*
 * Carries data Gson reads from the virtual_card_is_available, rules_url, gift_count and progress
 * keys; the nested Progress pairs a text with a count. Every field is boxed, so a key missing from
 * the JSON leaves its getter returning null.
 */
package ru.brarotra.rosneft.base.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionCoffeeTickets implements Serializable {

    @SerializedName("virtual_card_is_available")
    private Boolean virtualCardIsAvailable;

    @SerializedName("rules_url")
    private String rulesUrl;

    @SerializedName("gift_count")
    private Integer giftCount;

    @SerializedName("progress")
    private Progress progress;

    public Integer getGiftCount() {
        return giftCount;
    }

    public Progress getProgress() {
        return progress;
    }

    public String getRulesUrl() {
        return rulesUrl;
    }

    public Boolean getVirtualCardIsAvailable() {
        return virtualCardIsAvailable;
    }

    /**
     * Unlike the outer class, Progress has setters, so its text and count can be changed after
     * parsing.
     */
    public static class Progress implements Serializable {

        @SerializedName("text")
        private String text;

        @SerializedName("count")
        private Integer count;

        public Integer getCount() {
            return count;
        }

        public String getText() {
            return text;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
