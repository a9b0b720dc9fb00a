// Stand-in for the SwipeLayout library (com.daimajia.swipe): marks an adapter whose swipe rows are
// kept by a SwipeItemMangerImpl; the app calls none of its members.
package com.daimajia.swipe.interfaces;

/**
 * Empty here; the library's interface declares openItem, closeItem, getMode, setMode and more.
 */
public interface SwipeItemMangerInterface {
}
