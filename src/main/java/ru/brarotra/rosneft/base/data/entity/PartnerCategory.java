/*
 * Supplies the fixed set of partner categories read from app resources. They are cached in a
 * static list that is built once and then indexed by id in a static map. getMap depends on getAll,
 * and getPartnerCategoryById depends on getMap, so the first call to any of them triggers the
 * resource read. Callers receive the shared cached collections themselves, so any change one
 * caller makes is seen by all others.
 */
package ru.brarotra.rosneft.base.data.entity;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;

public class PartnerCategory extends KeyValueTag<String> {
    private static final Map<Integer, PartnerCategory> CATEGORIES_MAP = new HashMap<>();
    private static final List<PartnerCategory> CATEGORIES = new ArrayList<>();

    private int id;
    private String name;
    private int iconMap;
    private int icon;

    private PartnerCategory(int id, String name, int iconMap, int icon) {
        this.id = id;
        this.name = name;
        this.iconMap = iconMap;
        this.icon = icon;
    }

    /**
     * The cache is filled only while it is empty, so if the key array has no entries the resources
     * are read again on each call. Both icon arrays are read at the same index i as the keys and
     * names.
     */
    public static List<PartnerCategory> getAll() {
        if (CATEGORIES.isEmpty()) {
            final int[] keys = App.getInstance().getResources().getIntArray(R.array.partner_category_key);
            final String[] values = App.getInstance().getResources().getStringArray(R.array.partner_category_value);
            final TypedArray iconsMapTypedArray = App.getInstance().getResources().obtainTypedArray(R.array.partner_category_map_icon);
            final TypedArray iconsTypedArray = App.getInstance().getResources().obtainTypedArray(R.array.partner_category_icon);

            for (int i = 0; i < keys.length; i++) {
                int iconMap = iconsMapTypedArray.getResourceId(i, 0);
                int icon = iconsTypedArray.getResourceId(i, 0);
                CATEGORIES.add(new PartnerCategory(keys[i], values[i], iconMap, icon));
            }
        }
        return CATEGORIES;
    }

    /**
     * If two categories share an id, the later one in list order replaces the earlier one in the
     * map.
     */
    public static Map<Integer, PartnerCategory> getMap() {
        if (CATEGORIES_MAP.isEmpty()) {
            final List<PartnerCategory> list = getAll();
            for (int i = 0; i < list.size(); i++) {
                PartnerCategory category = list.get(i);
                CATEGORIES_MAP.put(category.getId(), category);
            }
        }
        return CATEGORIES_MAP;
    }

    /**
     * Returns null for an id that no category has, as HashMap.get does.
     */
    public static PartnerCategory getPartnerCategoryById(int id) {
        return getMap().get(id);
    }

    /**
     * Equality covers all four fields, matching the fields hashed in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PartnerCategory category = (PartnerCategory) o;
        return id == category.id &&
                iconMap == category.iconMap &&
                icon == category.icon &&
                name.equals(category.name);
    }

    public int getIcon() {
        return icon;
    }

    public int getIconMap() {
        return iconMap;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getKey() {
        return String.valueOf(id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, iconMap, icon);
    }

    @Override
    public String getValue() {
        return name;
    }

}
