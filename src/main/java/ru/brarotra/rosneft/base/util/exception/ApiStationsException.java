/*
 * Unchecked exception with an optional message and nothing beyond RuntimeException's behaviour.
 */
package ru.brarotra.rosneft.base.util.exception;

public class ApiStationsException extends RuntimeException {
    public ApiStationsException() {
    }

    public ApiStationsException(String message) {
        super(message);
    }
}
