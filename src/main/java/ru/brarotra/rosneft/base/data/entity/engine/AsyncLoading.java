/*
 * Kinds of loading indication an asynchronous operation can request, including none.
 */
package ru.brarotra.rosneft.base.data.entity.engine;

public enum AsyncLoading {
    SIMPLE,
    LIST,
    LOCK_UI,
    NONE
}
