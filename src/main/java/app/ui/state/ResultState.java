/*
 * Declares ResultState with no members, so instances carry no result.
 */
package app.ui.state;

public class ResultState {

}
