// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart description; the app only
// sets it to null.
package com.github.mikephil.charting.components;

/**
 * Empty here, unlike the library's class, which holds text and settings.
 */
public class Description {
}
