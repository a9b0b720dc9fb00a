/*
 * Declares BannerState with no fields or methods, so instances carry no data.
 */
package app.ui.state;

public class BannerState {

}
