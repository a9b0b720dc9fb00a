/*
 * Records one fuel purchase as a Realm object: date, liters, cost and comment. The date is kept in
 * seconds and turned into a Calendar by multiplying by 1000. The full constructor draws a new id
 * from RealmProvider.nextId, while the empty one leaves it 0 for Realm to fill. compareTo orders
 * purchases by date, and toMap exports every field under a short key.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses.old;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.RealmProvider;

/**
 * Расходы на бензин
 */
public class CostFuel extends RealmObject implements Serializable, Comparable<CostFuel> {

    private long mId;

    /**
     * Seconds, not milliseconds: a value of 1000000 becomes 1000000000 ms in getDate.
     */
    private long mData;
    private float mLiters;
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
     * Autoboxes the primitive, so the result is never null.
     */
    public Float getLiters() {
        return mLiters;
    }

    public Float getCost() {
        return mCost;
    }

    public String getComment() {
        return mComment;
    }

    public CostFuel() {
    }

    public Calendar getDate() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mData*1000);
        return c;
    }

    /**
     * Builds a purchase ready to save: the id comes from RealmProvider for the CostFuel class at
     * construction time, so this needs App.getInstance() to be available.
     */
    public CostFuel(long mData, float mLiters, float mCost, String mComment) {
        this.mData = mData;
        this.mLiters = mLiters;
        this.mCost = mCost;
        this.mComment = mComment;
        mId = RealmProvider.getInstance(App.getInstance()).nextId(CostFuel.class);
    }

    public void setData(long mData) {
        this.mData = mData;
    }

    public void setLiters(float mLiters) {
        this.mLiters = mLiters;
    }

    public void setCost(float mCost) {
        this.mCost = mCost;
    }

    public void setComment(String mComment) {
        this.mComment = mComment;
    }

    public HashMap<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", mId);
        hashMap.put("data", mData);
        hashMap.put("cost", mCost);
        hashMap.put("comment", mComment);
        hashMap.put("liters", mLiters);

        return hashMap;
    }

    @Override
    public int compareTo(CostFuel costFuel) {
        // Uses explicit comparisons rather than subtracting the two longs, whose difference would
        // not fit the int result; purchases in the same second compare equal.
        if(mData<costFuel.getData()) return -1;
        if(mData>costFuel.getData()) return 1;
        return 0;
    }
}
