package ru.brarotra.rosneft.base.data.remote.response;

import java.util.ArrayList;
import java.util.List;

import r.a.a.a.d_2;

import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.entity.Station;

/**
 * Sync payload with insert and delete lists per entity type.
 */
public class SyncFullResponse {

    public int errorCode;
    public String errorName;
    public long lastModified;
    /**
     * Boxed, so it stays null when absent, unlike lastModified, which defaults to 0.
     */
    public Long stationsPriceDate;
    /**
     * Starts with empty lists so that data and its lists are non-null when no JSON overwrites
     * them. An explicit JSON null still replaces them.
     */
    public SyncUpdate data = new SyncUpdate();

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public boolean isHaveChanges() {
        // True as soon as d_2.g accepts any one of these lists. Checking stops at the first list
        // it accepts.
        return d_2.g(data.insertStations)
                || d_2.g(data.deleteStations)
                || d_2.g(data.insertPartners)
                || d_2.g(data.deletePartners)
                || d_2.g(data.insertPoints)
                || d_2.g(data.insertPetroleumRefineries)
                || d_2.g(data.deletePetroleumRefineries);
    }

    public static class SyncUpdate {
        public List<Station> insertStations = new ArrayList<>();
        public List<Station> deleteStations = new ArrayList<>();
        public List<Partner> insertPartners = new ArrayList<>();
        public List<Partner> deletePartners = new ArrayList<>();
        public List<Partner.Point> insertPoints = new ArrayList<>();
        public List<PetroleumRefinery> insertPetroleumRefineries = new ArrayList<>();
        public List<PetroleumRefinery> deletePetroleumRefineries = new ArrayList<>();
    }
}
