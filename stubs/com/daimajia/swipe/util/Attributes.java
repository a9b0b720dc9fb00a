// Stand-in for the SwipeLayout library (com.daimajia.swipe): the open mode of swipe rows.
package com.daimajia.swipe.util;

public class Attributes {
    /** Single: one row open at a time; Multiple: any number of rows open. */
    public enum Mode {
        Single, Multiple
    }
}
