/*
 * Stand-in for com.yandex.mapkit.logo.HorizontalAlignment of the map SDK (not served here).
 */
package com.yandex.mapkit.logo;

public enum HorizontalAlignment {
    LEFT,
    RIGHT
}
