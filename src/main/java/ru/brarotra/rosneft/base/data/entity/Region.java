/*
 * Loads the supported regions once from the regions.json asset with Gson and keeps them in a
 * static list. It indexes them in a static map keyed by regionId rather than id. Every lookup goes
 * through getAllMap, which calls getAll, so the first lookup parses the asset. The collections
 * returned are the shared caches themselves.
 */
package ru.brarotra.rosneft.base.data.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.AppUtils;

import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;

/**
 * Весь регионы, которые поддерживает приложение
 */
public class Region extends KeyValueTag<String> {
    private static final Gson GSON = new Gson();
    private static final String ASSET = "regions.json";
    private static final List<Region> REGIONS = new ArrayList<>();
    private static final Map<Integer, Region> REGIONS_MAP = new HashMap<>();
    private int id;
    private String name;
    @SerializedName("region_id")
    private int regionId;
    private int sort;

    /**
     * For an unknown id it falls back to getMoscowRegion, the entry with regionId 77. That lookup
     * itself returns null if the asset has no such entry.
     */
    public static Region findRegionById(int regionId) {
        if (getAllMap().containsKey(regionId))
            return getAllMap().get(regionId);
        else
            return getMoscowRegion();
    }

    /**
     * Parses only while the list is empty, so an asset with no regions is read again on each call.
     */
    public static List<Region> getAll() {
        if (REGIONS.isEmpty())
            REGIONS.addAll(GSON.fromJson(AppUtils.readAssetText(ASSET), new TypeToken<ArrayList<Region>>() {
            }.getType()));

        return REGIONS;
    }

    public static Map<Integer, Region> getAllMap() {
        if (REGIONS_MAP.isEmpty()) {
            final List<Region> list = getAll();
            for (int i = 0; i < list.size(); i++) {
                Region region = list.get(i);
                REGIONS_MAP.put(region.regionId, region);
            }
        }
        return REGIONS_MAP;
    }

    /**
     * Returns the entry with regionId 1001, or null if there is none.
     */
    public static Region getBelorussiaRegion() {
        return getAllMap().get(1001);
    }

    @Override
    public String getKey() {
        return String.valueOf(regionId);
    }

    public static Region getMoscowRegion() {
        return getAllMap().get(77);
    }

    public String getName() {
        return name;
    }

    public int getRegionId() {
        return regionId;
    }

    public int getSort() {
        return sort;
    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public String getValue() {
        return name;
    }
}
