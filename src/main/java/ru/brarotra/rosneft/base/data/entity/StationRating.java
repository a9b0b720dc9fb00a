/*
 * Holds a station's overall rating plus five per-aspect scores, and can average those aspects.
 */
package ru.brarotra.rosneft.base.data.entity;

import java.io.Serializable;

/**
 * Класс для хранения оценки для линии терминалов(станций)
 */
public class StationRating implements Serializable {
    public float ratingOverall;

    public float ratingService;
    public float ratingWaitingTime;
    public float ratingFuelQuality;
    public float ratingFuelPrice;
    public float ratingShopPrice;

    public StationRating() {
        ratingOverall = 0.0f;

        ratingService = 0.0f;
        ratingWaitingTime = 0.0f;
        ratingFuelQuality = 0.0f;
        ratingFuelPrice = 0.0f;
        ratingShopPrice = 0.0f;
    }

    /**
     * Only ratingOverall is set; the aspect scores keep Java's default of 0.0f, so
     * getMiddleLineRating returns 0.
     */
    public StationRating(float overall) {
        ratingOverall = overall;
    }

    /**
     * Averages the five aspect scores and leaves ratingOverall out: scores of 4, 5, 3, 4 and 4 sum
     * to 20, giving 4.0. The divisor is always 5.
     */
    public float getMiddleLineRating() {
        final float[] scores = new float[]{ratingService, ratingWaitingTime,
                ratingFuelQuality, ratingFuelPrice, ratingShopPrice};
        final int count = scores.length;

        float sum = 0;
        for (float score : scores)
            sum += score;

        return sum / count;
    }
}
