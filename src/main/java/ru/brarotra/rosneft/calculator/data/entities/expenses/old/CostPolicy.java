/*
 * Stores an insurance policy as a Realm object: its type, start and end dates in seconds, cost,
 * comment and a reminder choice. getNextDateSeconds turns the choice into a reminder time before
 * the end date, with -1 meaning none. mIsPushEnabled is set only in the full constructor, from
 * whether the reminder code differs from -1. getData and getStartDate both read mData, and setData
 * and setStartDate both write it.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses.old;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.RealmProvider;

/**
 * Объект страховки
 */
public class CostPolicy extends RealmObject implements Serializable {

    /**
     * Codes stored in mType to tell the policy kind apart.
     */
    static public int OSAGO = 0;
    static public int KASKO = 1;

    private long mId;
    private long mData;
    private long mEndDate;
    /**
     * Reminder code: 1 means a day before the end, 2 a week, 3 a month; -1 means none.
     */
    private int mNextDate;
    private int mType;
    private float mCost;
    private String mComment;
    private boolean mIsPushEnabled;

    public CostPolicy() {
    }

    public void setId(long id) {
        mId = id;
    }

    public long getId() {
        return mId;
    }

    public Calendar getEndDateCalendar() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mEndDate *1000);
        return c;
    }

    public long getEndDate() {
        return mEndDate;
    }

    /**
     * For example, code 3 with mEndDate 5000000 gives 5000000 - 2591999 = 2408001. Codes other
     * than 1 to 3 return -1, so callers need only test for -1.
     */
    public long getNextDateSeconds() {
        switch (mNextDate) {
            case 1:
                // Через сутки
                return mEndDate -(60*60*24-1);
            case 2:
                // Через неделю
                return mEndDate -(60*60*24*7-1);
            case 3:
                // Через месяц
                return mEndDate -(60*60*24*30-1);
            case -1:
            default:
                return -1;
        }
    }

    public int getNextDate() {
        return mNextDate;
    }

    public long getData() {
        return mData;
    }

    public Float getCost() {
        return mCost;
    }

    public String getComment() {
        return mComment;
    }

    public void setEndDate(long mEndDate) {
        this.mEndDate = mEndDate;
    }

    public void setNextDate(int mNextDate) {
        this.mNextDate = mNextDate;
    }

    /**
     * The parameter order differs from CostInspection: cost and comment come first, then type,
     * start, end and reminder code. Push is enabled for any code except -1, including codes that
     * getNextDateSeconds maps to -1, such as 4.
     */
    public CostPolicy(float mCost, String mComment, int mType, long mData, long endDate, int nextDate) {
        this.mCost = mCost;
        this.mComment = mComment;
        this.mType = mType;
        this.mData = mData;
        mEndDate = endDate;
        mNextDate = nextDate;
        mIsPushEnabled = mNextDate !=-1;
        mId = RealmProvider.getInstance(App.getInstance()).nextId(CostPolicy.class);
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

    public void setStartDate(long mData) {
        this.mData = mData;
    }

    /**
     * mIsPushEnabled is not exported; nextDate is the raw code, not the computed time.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", mId);
        hashMap.put("data", mData);
        hashMap.put("cost", mCost);
        hashMap.put("comment", mComment);
        hashMap.put("type", mType);
        hashMap.put("endDate", mEndDate);
        hashMap.put("nextDate", mNextDate);

        return hashMap;
    }

    public int getType() {
        return mType;
    }

    /**
     * Returns the same field as getData, the start date in seconds.
     */
    public long getStartDate() {
        return mData;
    }

    public Calendar getStartDateCalendar() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mData *1000);
        return c;
    }

    public void setType(int mType) {
        this.mType = mType;
    }
}
