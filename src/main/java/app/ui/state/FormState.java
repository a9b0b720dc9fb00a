/*
 * Declares FormState with no fields or methods, so it holds nothing.
 */
package app.ui.state;

public class FormState {

}
