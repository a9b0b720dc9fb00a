/*
 * Stand-in for com.yandex.mapkit.logo.VerticalAlignment of the map SDK (not served here).
 */
package com.yandex.mapkit.logo;

public enum VerticalAlignment {
    TOP
}
