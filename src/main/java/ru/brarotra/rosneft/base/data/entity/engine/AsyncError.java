/*
 * Describes a failed asynchronous operation by a numeric code, an optional text and an optional
 * Throwable, with static factories choosing which fields to fill. Three shared instances cover the
 * bare connection, data and location codes, and isConnectionError looks only at the code.
 */
package ru.brarotra.rosneft.base.data.entity.engine;

import app.util.StringUtils;

public class AsyncError {

    public static final int CODE_CONNECTION = 2001;
    public static final int CODE_DATA = 2000;
    public static final int CODE_LOCATION = 2002;
    public static final int CODE_NEED_VERIFICATION = 5009;
    /**
     * Shared instances with no desc or exception; every caller receives the same object.
     */
    public static final AsyncError CONNECTION = new AsyncError(CODE_CONNECTION);
    public static final AsyncError DATA = new AsyncError(CODE_DATA);
    public static final AsyncError LOCATION = new AsyncError(CODE_LOCATION);
    private int code;
    private String desc;
    private Throwable exception;

    public AsyncError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public AsyncError(int code) {
        this.code = code;
    }

    /**
     * Leaves code at 0, so isConnectionError is false and the error matches none of the code
     * constants.
     */
    public AsyncError(String desc) {
        this.desc = desc;
    }

    /**
     * Any Throwable is classed as a connection failure, so isConnectionError returns true for it.
     */
    public AsyncError(Throwable exception) {
        this.code = CODE_CONNECTION;
        this.exception = exception;
    }

    /**
     * Text comes first and the code is taken from the second argument.
     */
    public static AsyncError from(String locationConnectionError, int CODE_LOCATION) {
        return new AsyncError(CODE_LOCATION, locationConnectionError);
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isConnectionError(){
        return code == CODE_CONNECTION;
    }

    public static AsyncError from(Throwable e) {
        return new AsyncError(e);
    }

    public static AsyncError from(String error) {
        // When StringUtils.isNotEmpty accepts the text it becomes desc with code 0. Otherwise the shared DATA
        // instance is returned.
        if (StringUtils.isNotEmpty(error)) return new AsyncError(error);
        else return DATA;
    }
}
