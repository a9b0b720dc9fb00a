/*
 * Possible states for the bottom of a list: idle, loading or error.
 */
package ru.brarotra.rosneft.base.data.entity.engine;

public enum ListBottomState {
    IDLE,
    LOADING,
    ERROR
}
