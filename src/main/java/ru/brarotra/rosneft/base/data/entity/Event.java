/*
 * Describes one event item with image, texts and an optional date range parsed from JSON, plus an
 * isNewNonRead flag that defaults to false and is set through setNewNonRead. The image size feeds
 * an aspect ratio with a fixed fallback.
 */
package ru.brarotra.rosneft.base.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Event implements Serializable {

    private long id;

    private String image;

    private String name;

    private String announcement;

    private String text;

    /**
     * Boxed Long, so a missing start_date or end_date stays null rather than 0.
     */
    @SerializedName("start_date")
    private Long startDate;

    @SerializedName("end_date")
    private Long endDate;

    @SerializedName("image_height")
    private int imageHeight;

    @SerializedName("image_width")
    private int imageWidth;

    /***
     * Поле-маркер. В случае, если ивент новый и не просмотрен пользователем - оно <code>true</code>.
     */
    private boolean isNewNonRead = false;

    public String getAnnouncement() {
        return announcement;
    }

    public Long getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Width over height when both are positive, e.g. 1200 by 600 gives 2.0; when either is zero or
     * negative the fixed 1.77 is returned, so no division by zero happens.
     */
    public float getImageAspectRatio() {
        if (imageWidth > 0 && imageHeight > 0) {
            return (float) imageWidth / imageHeight;
        } else {
            return 1.77f;
        }
    }

    public String getName() {
        return name;
    }

    public Long getStartDate() {
        return startDate;
    }

    public String getText() {
        return text;
    }

    public boolean isNewNonRead() {
        return isNewNonRead;
    }

    public void setNewNonRead(boolean newNonRead) {
        isNewNonRead = newNonRead;
    }
}
