/*
 * Unchecked exception with an optional message and nothing beyond RuntimeException's behaviour.
 */
package ru.brarotra.rosneft.base.util.exception;

public class ApiFeedbackException extends RuntimeException {
    public ApiFeedbackException() {
    }

    public ApiFeedbackException(String message) {
        super(message);
    }
}
