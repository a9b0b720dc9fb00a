/*
 * Holds three option lists parsed from auto_list, fuel_list and tire_list; each Field pairs an
 * integer id with a display name, and Cabinet extends this class to resolve its chosen ids into
 * names.
 */
package ru.brarotra.rosneft.base.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;

public class CabinetSupportFields implements Serializable {

    @SerializedName("auto_list")
    public List<Field> autoList;

    @SerializedName("fuel_list")
    public List<Field> fuelList;

    @SerializedName("tire_list")
    public List<Field> tireList;

    public List<Field> getAutoList() {
        return autoList;
    }

    public List<Field> getFuelList() {
        return fuelList;
    }

    public List<Field> getTireList() {
        return tireList;
    }

    /**
     * Exposes id as the key, in its decimal string form, and name as the value.
     */
    public static class Field extends KeyValueTag<String> {

        private int id;
        private String name;

        @Override
        public String getValue() {
            return name;
        }

        @Override
        public String getKey() {
            return String.valueOf(id);
        }
    }
}
