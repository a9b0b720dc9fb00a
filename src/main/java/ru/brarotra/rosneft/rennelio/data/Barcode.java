/*
 * A read-only holder of four strings set only by Gson. The getters return them as found in the
 * pass file, or null for an absent key, and nothing here interprets the format or the encoding.
 */
package ru.brarotra.rosneft.rennelio.data;

/**
 * One barcode entry of the pass; filled by Gson from the pass file.
 */
public class Barcode {

    private String altText;
    private String format;
    private String message;
    private String messageEncoding;

    public String getAltText() {
        return altText;
    }

    public String getFormat() {
        return format;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageEncoding() {
        return messageEncoding;
    }
}
