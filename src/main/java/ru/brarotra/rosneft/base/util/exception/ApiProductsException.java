/*
 * Unchecked exception with an optional message and nothing beyond RuntimeException's behaviour.
 */
package ru.brarotra.rosneft.base.util.exception;

public class ApiProductsException extends RuntimeException{
    public ApiProductsException() {
    }

    public ApiProductsException(String message) {
        super(message);
    }
}
