/*
 * Declares ErrorState with no members; instances carry no error details.
 */
package app.ui.state;

public class ErrorState {

}
