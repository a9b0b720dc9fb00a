/*
 * Declares DialogState as an empty public class that holds no state.
 */
package app.ui.state;

public  class DialogState {

}
