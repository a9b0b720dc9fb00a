/*
 * Base for server responses read by Gson: it holds the error_code and error_name fields that
 * subclasses inherit, exposed through read-only getters.
 */
package ru.brarotra.rosneft.calculator.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponseEntity implements Serializable {
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_name")
    private String errorName;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorName() {
        return errorName;
    }

}
