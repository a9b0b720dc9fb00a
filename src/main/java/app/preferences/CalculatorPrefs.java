/*
 * Opens a private preference file for the calculator under a fixed name through PrefsStore.
 */
package app.preferences;

import android.content.Context;

public class CalculatorPrefs extends PrefsStore {
    public CalculatorPrefs(Context context) {
        super(context, "ru.brarotra.calculator.preference");
    }
}
