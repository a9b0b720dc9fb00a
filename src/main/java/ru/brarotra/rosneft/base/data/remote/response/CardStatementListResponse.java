/*
 * Reply holding a list of card statements with two bonus totals, read from bonus_sum_partner and
 * bonus_sum_azs.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.CardStatement;

public class CardStatementListResponse {

    private List<CardStatement> list;

    /**
     * Float fields stay 0 when their key is missing.
     */
    @SerializedName("bonus_sum_partner")
    private float bonusPartnerSum;

    @SerializedName("bonus_sum_azs")
    private float bonusAzsSum;

    public float getBonusAzsSum() {
        return bonusAzsSum;
    }

    public float getBonusPartnerSum() {
        return bonusPartnerSum;
    }

    public List<CardStatement> getList() {
        return list;
    }
}
