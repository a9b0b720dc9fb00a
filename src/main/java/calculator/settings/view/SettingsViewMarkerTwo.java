/*
 * A second empty marker interface, carrying no methods or constants.
 */
package calculator.settings.view;

public interface SettingsViewMarkerTwo {
}
