/*
 * Unchecked exception with an optional message and nothing beyond RuntimeException's behaviour.
 */
package ru.brarotra.rosneft.base.util.exception;

public class ApiRegistrationException extends RuntimeException {
    public ApiRegistrationException() {
    }

    public ApiRegistrationException(String message) {
        super(message);
    }
}
