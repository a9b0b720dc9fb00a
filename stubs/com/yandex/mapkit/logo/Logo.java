/*
 * Stand-in for com.yandex.mapkit.logo.Logo of the map SDK (not served here): keeps the alignment
 * it is given (getAlignment is the stand-in's own, for tests).
 */
package com.yandex.mapkit.logo;

public class Logo {

    private Alignment alignment;

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public Alignment getAlignment() {
        return alignment;
    }
}
