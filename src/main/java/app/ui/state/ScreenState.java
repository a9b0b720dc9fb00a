/*
 * Declares ScreenState as an empty class that holds no data.
 */
package app.ui.state;

public class ScreenState {

}
