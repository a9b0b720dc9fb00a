/*
 * Unchecked exception with an optional message and nothing beyond RuntimeException's behaviour.
 */
package ru.brarotra.rosneft.base.util.exception;

public class ApiProfileException extends RuntimeException {
    public ApiProfileException() {
    }

    public ApiProfileException(String message) {
        super(message);
    }
}
