/*
 * Reply carrying a region code; a missing region_code reads as 0.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class RegionIdResponse {

    @SerializedName("region_code")
    private int regionCode;

    public int getRegionCode() {
        return regionCode;
    }
}
