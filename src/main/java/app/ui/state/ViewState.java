/*
 * Declares ViewState with no fields or methods, so instances carry nothing.
 */
package app.ui.state;

public class ViewState {
}
