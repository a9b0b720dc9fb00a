/*
 * Passes one second-factor delivery option between Android components as a Parcelable.
 * writeToParcel flattens id and then name, and CREATOR rebuilds the object through the protected
 * constructor, which reads the two strings back in that same order.
 */
package ru.brarotra.rosneft.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One way to receive the second-factor code (one of twofa_options): its id is sent back as
 * option_id, its name is shown to the user.
 */
public class TwoFaOption implements Parcelable {

    private String id;
    private String name;

    /**
     * Reads the fields in the exact order writeToParcel writes them. Swapping the two reads would
     * give id the name's text and name the id's.
     */
    protected TwoFaOption(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TwoFaOption> CREATOR = new Creator<TwoFaOption>() {
        @Override
        public TwoFaOption createFromParcel(Parcel in) {
            return new TwoFaOption(in);
        }

        @Override
        public TwoFaOption[] newArray(int size) {
            return new TwoFaOption[size];
        }
    };
}
