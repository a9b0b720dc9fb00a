/*
 * Records a technical inspection: start date mData and end date mEndDate, both in seconds, cost,
 * comment and a reminder choice mNextDate. getNextDateSeconds turns that choice into a reminder
 * time, in seconds, before the end date, with -1 meaning no reminder. The Calendar getters
 * multiply the stored seconds by 1000. getDate and getStartDateCalendar both read mData, and
 * setData and setStartDate both write it. The full constructor draws a fresh id from
 * RealmProvider.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses.old;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.RealmProvider;

/**
 * Объект прохождения ТО
 */
public class CostInspection extends RealmObject implements Serializable {

    private long mId;
    private long mData;
    private long mEndDate;
    /**
     * Reminder code: 1 means a day before the end, 2 a week, 3 a month; -1 or any other value
     * means none.
     */
    private int mNextDate;
    private float mCost;
    private String mComment;

    public CostInspection() {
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
     * Subtracts the lead time minus one second from the end date. For example, with mEndDate
     * 1000000, code 1 gives 1000000 - 86399 = 913601, code 2 subtracts 604799 and code 3 subtracts
     * 2591999. An unknown code returns -1, just like an explicit -1, so callers need only test for
     * -1.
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

    /**
     * Returns the same value as getStartDateCalendar, because both read mData.
     */
    public Calendar getDate() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mData*1000);
        return c;
    }

    public Calendar getStartDateCalendar() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mData*1000);
        return c;
    }

    public void setEndDate(long mEndDate) {
        this.mEndDate = mEndDate;
    }

    public void setNextDate(int mNextDate) {
        this.mNextDate = mNextDate;
    }

    /**
     * The id is requested from RealmProvider for the CostInspection class during construction.
     */
    public CostInspection(long mData, long mEndDate, int mNextDate, float mCost, String mComment) {
        this.mData = mData;
        this.mEndDate = mEndDate;
        this.mNextDate = mNextDate;
        this.mCost = mCost;
        this.mComment = mComment;
        mId = RealmProvider.getInstance(App.getInstance()).nextId(CostInspection.class);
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
     * nextDate is exported as the raw reminder code, not the computed reminder time.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", mId);
        hashMap.put("data", mData);
        hashMap.put("endDate", mEndDate);
        hashMap.put("nextDate", mNextDate);
        hashMap.put("cost", mCost);
        hashMap.put("comment", mComment);

        return hashMap;
    }
}
