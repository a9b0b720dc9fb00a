/*
 * Stand-in for com.yandex.mapkit.Animation of the map SDK (not served here): the kind and length
 * (seconds) of a camera move. Nothing is drawn, so moves take effect at once.
 */
package com.yandex.mapkit;

public class Animation {

    public enum Type {
        /**
         * Only SMOOTH exists here; MapKit also has LINEAR.
         */
        SMOOTH
    }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }
}
