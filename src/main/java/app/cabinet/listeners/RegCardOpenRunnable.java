/*
 * Runnable that calls checkCard on the card-registration fragment. RegCardCameraClickListener
 * makes the same call once a complete, valid card number is entered.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;

public final class RegCardOpenRunnable implements Runnable {
    public final RegCardFragment fragment;

    public RegCardOpenRunnable(RegCardFragment regCardFragment) {
        this.fragment = regCardFragment;
    }

    @Override
    public final void run() {
        fragment.checkCard();
    }
}
