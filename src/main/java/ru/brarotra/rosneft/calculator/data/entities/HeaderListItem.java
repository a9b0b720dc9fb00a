/*
 * An immutable list row whose getType lets code holding a ListItem tell it apart from other rows
 * without casting. The date string is stored exactly as given and is never parsed.
 */
package ru.brarotra.rosneft.calculator.data.entities;

/**
 * List row heading the expenses of one day with that day's formatted date. It always reports
 * TYPE_HEADER.
 */
public class HeaderListItem extends ListItem {
    private String date;

    public HeaderListItem(String date) {
        this.date = date;
    }

    @Override
    public int getType() {
        return ListItem.TYPE_HEADER;
    }

    public String getDate() {
        return date;
    }
}
