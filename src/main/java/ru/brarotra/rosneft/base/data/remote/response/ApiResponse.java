/*
 * Generic envelope for server replies: an error code and name from error_code and error_name plus
 * a payload in data.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error_name")
    private String errorName;

    public T data;

    public ApiResponse() {
    }

    public ApiResponse(T data) {
        this.data = data;
    }

    public ApiResponse(int errorCode, String errorName) {
        this.errorCode = errorCode;
        this.errorName = errorName;
    }

    public ApiResponse(int errorCode, String errorName, T data) {
        this.errorCode = errorCode;
        this.errorName = errorName;
        this.data = data;
    }

    /**
     * An absent error_code leaves the field at 0, so such a response counts as success.
     */
    public boolean isSuccess() {
        return this.errorCode == 0;
    }

    /**
     * Code 202 is the value treated here as an invalid token.
     */
    public boolean isInvalidToken() {
        return this.errorCode == 202;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorName() {
        return errorName;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorName(String errorName) {
        this.errorName = errorName;
    }

    @Override
    public String toString() {
        // Serializes the whole object, payload included, to JSON with a new Gson on each call.
        return new Gson().toJson(this);
    }
}
