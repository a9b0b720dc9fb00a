/*
 * Holds one link string, readable only, since no setter or constructor assigns it.
 */
package ru.brarotra.rosneft.base.data.entity;

public class GPayLink {

    private String link;

    public String getLink() {
        return link;
    }
}
