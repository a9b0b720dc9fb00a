/*
 * Unchecked exception with only a no-argument constructor, so no message.
 */
package ru.brarotra.rosneft.base.util.exception;

public class ApiSyncException extends RuntimeException {
}
