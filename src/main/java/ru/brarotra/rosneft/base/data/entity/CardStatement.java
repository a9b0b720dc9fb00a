/*
 * Holds one card transaction as parsed from JSON: date, amounts, operation type, card, terminal,
 * acquirer, merchant, currency, bonus figures and receipt identifiers. Getters return the parsed
 * values, except that the two bonus-usage getters flip the sign and isRUR compares the currency
 * code with a constant. Only cancellationReason can be changed after parsing.
 */
package ru.brarotra.rosneft.base.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardStatement implements Serializable {

    /**
     * Numeric currency code that isRUR compares against; currency must carry the same numeric
     * form.
     */
    private final static int CURRENCY_RUR = 643;

    /**
     * Operation type ids to compare with getOperationTypeId; the in-process case has two separate
     * ids.
     */
    public final static int TYPE_IN_PROCESS = 12;
    public final static int TYPE_IN_PROCESS_TWO = 17;
    public final static int TYPE_RETURN = 8;
    public final static int TYPE_CANCELED = 24;
    public final static int TYPE_REMOVED = 3;
    public final static int TYPE_ADDED = 18;

    /**
     * Kept as the raw long received; this class applies no unit conversion to it.
     */
    @SerializedName("operation_date")
    private long operationDate;
    private float amount;
    @SerializedName("operation_type_id")
    private int operationTypeId;
    @SerializedName("operation_type_name")
    private String operationTypeName;
    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("terminal_place")
    private String terminalPlace;
    @SerializedName("acquirer_id")
    private int acquirerId;
    @SerializedName("acquirer_short_name")
    private String acquirerName;
    @SerializedName("merchant_id")
    private int merchantId;
    @SerializedName("merchant_short_name")
    private String merchantName;
    @SerializedName("cash_amount")
    private float cashAmount;
    @SerializedName("loyalty_amount")
    private float loyaltyAmount;
    private int currency;
    @SerializedName("bonus_usage")
    private float bonusUsage;
    @SerializedName("bonus_to_charge")
    private float bonusToCharge;
    @SerializedName("child_cash_amount")
    private float childCashAmount;
    @SerializedName("bonus_to_charge_usage")
    private float bonusToChargeUsage;
    @SerializedName("report_number")
    private String reportNumber;
    @SerializedName("orig_RNN")
    private String origRNN;
    @SerializedName("auth_code")
    private String authCode;
    @SerializedName("cancellation_reason")
    private String cancellationReason;

    /**
     * Empty annotation type that declares no members, so it adds no checking by itself.
     */
    public @interface OperationType {
    }

    public long getOperationDate() {
        return operationDate;
    }

    public float getAmount() {
        return amount;
    }

    public int getOperationTypeId() {
        return operationTypeId;
    }

    public String getOperationTypeName() {
        return operationTypeName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getTerminalPlace() {
        return terminalPlace;
    }

    public int getAcquirerId() {
        return acquirerId;
    }

    public String getAcquirerName() {
        return acquirerName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public float getCashAmount() {
        return cashAmount;
    }

    public float getLoyaltyAmount() {
        return loyaltyAmount;
    }

    public int getCurrency() {
        return currency;
    }

    /**
     * Returns the stored value negated, so a parsed 50.0 is reported as -50.0 and a parsed -50.0
     * as 50.0.
     */
    public float getBonusUsage() {
        return -bonusUsage;
    }

    public float getBonusToCharge() {
        return bonusToCharge;
    }

    public float getChildCashAmount() {
        return childCashAmount;
    }

    /**
     * Also negated, like getBonusUsage, while getBonusToCharge returns its value as parsed.
     */
    public float getBonusToChargeUsage() {
        return -bonusToChargeUsage;
    }

    /**
     * True only when currency equals CURRENCY_RUR; a missing currency key leaves 0, which gives
     * false.
     */
    public boolean isRUR() {
        return currency == CURRENCY_RUR;
    }

    public String getReportNumber() {
        return reportNumber;
    }

    public String getOrigRNN() {
        return origRNN;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    /**
     * The only setter here, letting code replace the cancellation reason after parsing.
     */
    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }


}
