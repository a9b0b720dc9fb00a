/*
 * Result of a full data sync: an error code and name, timestamps, and lists of stations, partners,
 * partner points and refineries to insert or delete. Every list starts as an empty ArrayList and
 * data starts as an empty SyncUpdate, so a freshly built object reports success and no changes.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.entity.Station;

public class SyncFullResponse {

    /**
     * Zero is the only value isSuccess accepts.
     */
    public int errorCode;
    public String errorName;
    public long lastModified;
    /**
     * Boxed, so it stays null when absent, unlike lastModified, which defaults to 0.
     */
    public Long stationsPriceDate;
    public SyncUpdate data = new SyncUpdate();

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public boolean isHaveChanges() {
        // True as soon as StringUtils.isNotEmpty accepts any one of these lists. Checking stops at the first list
        // it accepts.
        return StringUtils.isNotEmpty(data.insertStations)
                || StringUtils.isNotEmpty(data.deleteStations)
                || StringUtils.isNotEmpty(data.insertPartners)
                || StringUtils.isNotEmpty(data.deletePartners)
                || StringUtils.isNotEmpty(data.insertPoints)
                || StringUtils.isNotEmpty(data.insertPetroleumRefineries)
                || StringUtils.isNotEmpty(data.deletePetroleumRefineries);
    }

    public static class SyncUpdate {
        public List<Station> insertStations = new ArrayList<>();
        public List<Station> deleteStations = new ArrayList<>();
        public List<Partner> insertPartners = new ArrayList<>();
        public List<Partner> deletePartners = new ArrayList<>();
        /**
         * Partner points have an insert list only, with no matching delete list.
         */
        public List<Partner.Point> insertPoints = new ArrayList<>();
        public List<PetroleumRefinery> insertPetroleumRefineries = new ArrayList<>();
        public List<PetroleumRefinery> deletePetroleumRefineries = new ArrayList<>();
    }
}
