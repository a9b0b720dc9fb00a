package ru.brarotra.rosneft.base.util.exception;

/**
 * api вернул некорректный ответ (что-то странное)
 */
public class ApiBadResponseException extends RuntimeException{
    /**
     * Unchecked, so callers need not declare it; the message may be absent.
     */
    public ApiBadResponseException() {
    }

    public ApiBadResponseException(String message) {
        super(message);
    }
}
