/*
 * A list row whose only state is a title fixed at construction. Its type code lets list code tell
 * it apart from the date header and the other ListItem rows.
 */
package ru.brarotra.rosneft.calculator.data.entities;

/**
 * List row heading a block of expenses, planned or past, with its title. It always reports
 * TYPE_TIME_HEADER.
 */
public class TimeHeaderListItem extends ListItem {
    private String title;

    public TimeHeaderListItem(String title) {
        this.title = title;
    }

    @Override
    public int getType() {
        return ListItem.TYPE_TIME_HEADER;
    }

    public String getTitle() {
        return title;
    }
}
