/*
 * Base for map items: subclasses supply latitude and longitude; distance is public and writable.
 */
package ru.brarotra.rosneft.base.data.entity;

public abstract class AbsMapObject {

    public float distance;

    public abstract Double getLatitude();

    public abstract Double getLongitude();
}
