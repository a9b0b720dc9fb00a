/*
 * Holds notification opt-in flags as a grid of three channels (push, email, SMS) by three topics;
 * the boxed Boolean fields can also be null.
 */
package ru.brarotra.rosneft.base.data.entity;

public class Notifications {
    public Boolean pushAds;
    public Boolean pushReviewStation;
    public Boolean pushReviewMarket;

    public Boolean emailAds;
    public Boolean emailReviewStation;
    public Boolean emailReviewMarket;

    public Boolean smsAds;
    public Boolean smsReviewStation;
    public Boolean smsReviewMarket;
}
