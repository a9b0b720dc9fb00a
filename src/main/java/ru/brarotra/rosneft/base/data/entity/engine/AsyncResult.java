/*
 * Carries the outcome of an asynchronous call: each constructor fills either data or error and
 * leaves the other null, and a flag that starts false is changed only by setUsed.
 */
package ru.brarotra.rosneft.base.data.entity.engine;

public class AsyncResult<T> {

    private T data;
    private AsyncError error;
    private boolean isUsed;

    public AsyncResult(T data) {
        this.data = data;
    }

    public AsyncResult(AsyncError error) {
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public AsyncError getError() {
        return error;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }
}
