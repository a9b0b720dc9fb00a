/*
 * Declares ListState as an empty class without fields or methods.
 */
package app.ui.state;

public class ListState {
}
