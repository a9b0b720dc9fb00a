/*
 * Stores the fuel-consumption calculator settings as a Realm object: tank volume and average
 * consumption kept as strings, plus a push-notification flag. Both constructors set the id to 1,
 * so settings saved without calling setId all carry id 1; toMap flattens the fields into a map.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses.old;

import io.realm.RealmObject;

import java.util.HashMap;

/**
 * Настроечные данные для калькулятора расхода топлива.
 */
public class CalcSettings extends RealmObject {
    private long mId;

    private String volume;
    private String average;
    private boolean pushAvailable;

    /**
     * Realm requires a public no-argument constructor; it still sets the fixed id of 1.
     */
    public CalcSettings() {
        mId = 1;
    }

    public CalcSettings(String volume, String average, boolean pushAvailable) {
        mId = 1;
        this.volume = volume;
        this.average = average;
        this.pushAvailable = pushAvailable;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getId() {
        return mId;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public boolean isPushAvailable() {
        return pushAvailable;
    }

    public void setPushAvailable(boolean pushAvailable) {
        this.pushAvailable = pushAvailable;
    }

    /**
     * Primitive fields are boxed, so id arrives as a Long and pushAvailable as a Boolean; a null
     * volume or average is stored as a null value under its key.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", mId);
        hashMap.put("volume", volume);
        hashMap.put("average", average);
        hashMap.put("pushAvailable", pushAvailable);
        return hashMap;
    }
}
