/*
 * Base for rows shown in a list; each subclass returns one of the three row type constants from
 * getType.
 */
package ru.brarotra.rosneft.calculator.data.entities;

import java.io.Serializable;

public abstract class ListItem implements Serializable {
    public static final int TYPE_TIME_HEADER = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_ITEM = 3;

    public abstract int getType();
}
