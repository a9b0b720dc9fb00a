/*
 * Stores a dated odometer reading with a comment as a Realm object. The date is in seconds and
 * becomes a Calendar by multiplying by 1000. Unlike the other cost entities, the reading is a
 * nullable Integer. getMilliageString places it into the R.string.milliage resource text, and the
 * full constructor takes the next id from RealmProvider.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses.old;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.RealmProvider;

/**
 * Пробег.
 */
public class CostMilliage extends RealmObject implements Serializable {

    private long mId;

    private long mData;
    /**
     * Stays null after the no-argument constructor until setMilliage is called.
     */
    private Integer mMilliage;
    private String mComment;

    public void setId(long id) {
        mId = id;
    }

    public long getId() {
        return mId;
    }

    public long getData() {
        return mData;
    }

    /**
     * Can return null, so unboxing the result without a check may throw.
     */
    public Integer getMilliage() {
        return mMilliage;
    }

    public String getComment() {
        return mComment;
    }

    public CostMilliage() {
    }

    public Calendar getDate() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mData*1000);
        return c;
    }

    public CostMilliage(long mData, Integer mMilliage, String mComment) {
        this.mData = mData;
        this.mMilliage = mMilliage;
        this.mComment = mComment;
        mId = RealmProvider.getInstance(App.getInstance()).nextId(CostMilliage.class);
    }

    public void setData(long mData) {
        this.mData = mData;
    }

    /**
     * Takes a primitive int, so this setter cannot put the value back to null.
     */
    public void setMilliage(int mMilliage) {
        this.mMilliage = mMilliage;
    }

    public void setComment(String mComment) {
        this.mComment = mComment;
    }

    public HashMap<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", mId);
        hashMap.put("data", mData);
        hashMap.put("comment", mComment);
        // A null reading is stored as a null value under the "milliage" key.
        hashMap.put("milliage", mMilliage);

        return hashMap;
    }

    /**
     * The reading is first formatted with %s, so 15000 becomes "15000" and null becomes "null",
     * and the result fills the resource's placeholder.
     */
    public String getMilliageString() {
        return App.getInstance().getString(R.string.milliage, String.format("%s",mMilliage));
    }
}
