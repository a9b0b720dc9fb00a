/*
 * Runnable that reloads the personal list. PersonalTechnicalWorkCallback stores it as the
 * technical-work alert's pendingRunnable.
 */
package ui.events.listeners;

import ru.brarotra.rosneft.base.ui.fragment.events.PersonalFragment;

public final class PersonalReloadRunnable implements Runnable {
    public final PersonalFragment fragment;

    public PersonalReloadRunnable(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        fragment.reloadPersonal();
    }
}
