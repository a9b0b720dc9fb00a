/*
 * Groups the cards attached to an account: one main card, one virtual card and a list of
 * additional ones, all parsed from JSON into CardInfo. CardInfo holds a card number plus disabled
 * and withdrawn flags, and can shorten the number to its last four characters for display.
 */
package ru.brarotra.rosneft.base.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util.StringUtils;

/***
 * Информация о подключенных картах к аккаунту {@link Cabinet}
 */
public class CardSettings {

    @SerializedName("main_card")
    private CardInfo mainCard;

    @SerializedName("virtual_card")
    private CardInfo virtualCard;

    @SerializedName("additional_card")
    private List<CardInfo> additionalCards;

    public List<CardInfo> getAdditionalCards() {
        return additionalCards;
    }

    public CardInfo getMainCard() {
        return mainCard;
    }

    public CardInfo getVirtualCard() {
        return virtualCard;
    }

    public boolean isEmptyCards() {
        // True only when neither a main nor a virtual card is present and StringUtils.isEmpty accepts
        // additionalCards.
        return mainCard == null && virtualCard == null && StringUtils.isEmpty(additionalCards);
    }

    /**
     * Both flags have setters, so they can be changed after parsing.
     */
    public static class CardInfo {

        @SerializedName("card_disabled")
        private boolean cardDisabled;

        @SerializedName("card_withdraw")
        private boolean cardWithdraw;

        @SerializedName("card_number")
        private String cardNumber;

        public String getCardNumber() {
            return cardNumber;
        }

        /**
         * Returns the last four characters when the number is longer than four, so "1234567890"
         * gives "7890"; otherwise cardNumber comes back unchanged.
         */
        public String getShortCard() {
            if (StringUtils.isNotEmpty(cardNumber) && cardNumber.length() > 4) {
                return cardNumber.substring(cardNumber.length() - 4);
            }
            return cardNumber;
        }

        public boolean isCardDisabled() {
            return cardDisabled;
        }

        public boolean isCardWithdraw() {
            return cardWithdraw;
        }

        public void setCardDisabled(boolean cardDisabled) {
            this.cardDisabled = cardDisabled;
        }

        public void setCardWithdraw(boolean cardWithdraw) {
            this.cardWithdraw = cardWithdraw;
        }
    }
}
