/*
 * A read-only holder with no setters or constructor arguments, so its three strings are set only
 * reflectively by Gson. Any key missing from the file leaves its field null.
 */
package ru.brarotra.rosneft.rennelio.data;

/**
 * One key/label/value field of the pass's store card; filled by Gson from the pass file.
 */
public class AuxiliaryField {

    private String key;
    private String label;
    private String value;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
