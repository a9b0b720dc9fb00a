/*
 * Checked exception whose single constructor requires the message passed to Exception.
 */
package ru.brarotra.rosneft.base.util.location.system;

public class ProviderError extends Exception {
    public ProviderError(String providerPermissionError) {
        super(providerPermissionError);
    }
}
