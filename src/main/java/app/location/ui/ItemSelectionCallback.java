/*
 * Receives the item that a list row was selected for.
 */
package app.location.ui;

public interface ItemSelectionCallback<T> {

    void onItemSelected(T item);

}
