/*
 * Empty marker interface with no members; it declares nothing to implement.
 */
package calculator.settings.view;

public interface SettingsViewMarker {
}
