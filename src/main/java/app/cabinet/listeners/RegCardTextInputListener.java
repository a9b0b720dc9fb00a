/*
 * Holds a RegCardFragment as a TextInput.AfterTextChangeListener; its only state is the fragment
 * passed to the constructor.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;

public final class RegCardTextInputListener implements TextInput.AfterTextChangeListener {
    public final RegCardFragment fragment;

    public RegCardTextInputListener(RegCardFragment regCardFragment) {
        this.fragment = regCardFragment;
    }
}
