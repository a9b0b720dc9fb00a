/*
 * Holds one service-job expense as a Realm object: a time in seconds, a cost, a comment, a type
 * number and a name. The full constructor stores the fields and then asks RealmProvider's nextId
 * for this class's id. getDate converts the seconds into a Calendar, and toMap copies all six
 * fields into a map with lowercase keys.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses.old;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.RealmProvider;

public class CostServiceJobs extends RealmObject implements Serializable {

    private long mId;

    private long mData;
    private long mType;
    private float mCost;
    private String mComment;
    private String mName;

    /**
     * Realm needs this public no-argument constructor to build objects it loads; the id then stays
     * 0 until setId assigns one.
     */
    public CostServiceJobs() {
    }

    public CostServiceJobs(long data, float cost, String comment, long type, String name) {
        mType = type;
        mName = name;
        mData = data;
        mCost = cost;
        mComment = comment;

        // The id is fetched after the fields are set, through RealmProvider and App.getInstance(),
        // so both must be reachable when this constructor runs.
        mId = RealmProvider.getInstance(App.getInstance()).nextId(CostServiceJobs.class);
    }

    public String getComment() {
        return mComment;
    }

    /**
     * Autoboxes the primitive float, so the result is never null.
     */
    public Float getCost() {
        return mCost;
    }

    public long getData() {
        return mData;
    }

    public Calendar getDate() {
        Calendar date = Calendar.getInstance();
        // Stored seconds become milliseconds; for example, mData = 60 becomes 60000 ms past the
        // epoch, in the default time zone.
        date.setTimeInMillis(mData * 1000L);
        return date;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public long getType() {
        return mType;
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

    public void setName(String name) {
        this.mName = name;
    }

    public void setType(long type) {
        this.mType = type;
    }

    /**
     * id, data and type are stored as Long and cost as Float, while comment and name may be null
     * values in the map.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> calculatorRecordMap = new HashMap<>();
        calculatorRecordMap.put("id", mId);
        calculatorRecordMap.put("data", mData);
        calculatorRecordMap.put("cost", mCost);
        calculatorRecordMap.put("comment", mComment);
        calculatorRecordMap.put("type", mType);
        calculatorRecordMap.put("name", mName);
        return calculatorRecordMap;
    }

}
