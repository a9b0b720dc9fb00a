/*
 * Runnable that opens RenneLioActivity on the fragment's progressHost with the path from
 * RenneLioUtil.getVirtualCardPath. CoffeeTicketsLoadedCallback posts it with a delay, and it makes
 * the same call as the file-exists branch of VirtualCardClickListener.
 */
package ui.action.coffee.listeners;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage2Fragment;
import ru.brarotra.rosneft.rennelio.RenneLioActivity;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;

public final class CoffeeTicketsPassReloadRunnable implements Runnable {
    public final ActionCoffeeTicketsPage2Fragment fragment;

    public CoffeeTicketsPassReloadRunnable(ActionCoffeeTicketsPage2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void run() {
        RenneLioActivity.open(fragment.progressHost, RenneLioUtil.getVirtualCardPath());
    }
}
