/*
 * Holds one wash expense as a Realm object with a time in seconds, a cost and a comment, but no
 * type or name. The full constructor sets these fields and then gets its id from RealmProvider's
 * nextId for this class. getDate turns the seconds into a Calendar, and toMap copies the four
 * fields into a map.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses.old;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.RealmProvider;

public class CostWash extends RealmObject implements Serializable {

    private long mId;

    private long mData;
    private float mCost;
    private String mComment;


    /**
     * Realm builds loaded objects through this public no-argument constructor; their id stays 0
     * until setId is called.
     */
    public CostWash() {
    }

    public CostWash(long data, float cost, String comment) {
        mData = data;
        mCost = cost;
        mComment = comment;

        // Assigned after the other fields, through RealmProvider and App.getInstance().
        mId = RealmProvider.getInstance(App.getInstance()).nextId(CostWash.class);
    }

    public String getComment() {
        return mComment;
    }

    public Float getCost() {
        return mCost;
    }

    public long getData() {
        return mData;
    }

    public Calendar getDate() {
        Calendar date = Calendar.getInstance();
        // Seconds are multiplied by 1000; for example, mData = 3 gives 3000 ms past the epoch, in
        // the local time zone.
        date.setTimeInMillis(mData * 1000L);
        return date;
    }

    public long getId() {
        return mId;
    }

    public void setComment(String description) {
        this.mComment = description;
    }

    public void setCost(float cost) {
        this.mCost = cost;
    }

    public void setData(long data) {
        this.mData = data;
    }

    public void setId(long id) {
        this.mId = id;
    }

    /**
     * id and data are stored as Long and cost as Float; comment may be a null value.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> calculatorRecordMap = new HashMap<>();
        calculatorRecordMap.put("id", mId);
        calculatorRecordMap.put("data", mData);
        calculatorRecordMap.put("cost", mCost);
        calculatorRecordMap.put("comment", mComment);
        return calculatorRecordMap;
    }

}
