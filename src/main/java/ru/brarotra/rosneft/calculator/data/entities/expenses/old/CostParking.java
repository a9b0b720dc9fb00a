/*
 * Records a parking payment as a Realm object: a date in seconds, a cost and a comment. getDate
 * multiplies the stored seconds by 1000 for a Calendar. The full constructor takes a fresh id from
 * RealmProvider, and toMap exports the four fields.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses.old;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.RealmProvider;

/**
 * Расходы на парковку
 */
public class CostParking extends RealmObject implements Serializable {

    private long mId;

    /**
     * Seconds since the epoch; getDate scales it to milliseconds.
     */
    private long mData;
    private float mCost;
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
     * Autoboxes the primitive cost, so the result is never null.
     */
    public Float getCost() {
        return mCost;
    }

    public String getComment() {
        return mComment;
    }

    public CostParking() {
    }

    public Calendar getDate() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mData*1000);
        return c;
    }

    /**
     * The id is requested for the CostParking class at construction, before anything is saved.
     */
    public CostParking(long mData, float mCost, String mComment) {
        this.mData = mData;
        this.mCost = mCost;
        this.mComment = mComment;
        mId = RealmProvider.getInstance(App.getInstance()).nextId(CostParking.class);
    }

    public void setData(long mData) {
        this.mData = mData;
    }

    public void setCost(float mCost) {
        this.mCost = mCost;
    }

    public void setComment(String mComment) {
        this.mComment = mComment;
    }

    /**
     * Keys are "id", "data", "cost" and "comment"; the cost is boxed as a Float.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", mId);
        hashMap.put("data", mData);
        hashMap.put("cost", mCost);
        hashMap.put("comment", mComment);

        return hashMap;
    }
}
