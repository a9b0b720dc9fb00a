/*
 * Handles a tap on the virtual card. When RenneLioUtil reports that the card file exists, the file
 * is opened at once in RenneLioActivity; otherwise the fragment's view model is asked to download
 * it asynchronously, and nothing is opened in that branch here.
 */
package ui.action.coffee.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage2Fragment;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.CabinetVM;
import ru.brarotra.rosneft.rennelio.RenneLioActivity;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;

public final class VirtualCardClickListener implements View.OnClickListener {
    public final ActionCoffeeTicketsPage2Fragment fragment;

    public VirtualCardClickListener(ActionCoffeeTicketsPage2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        // Open the stored pass if present, otherwise download it first
        if (RenneLioUtil.existVirtualCardFile()) {
            RenneLioActivity.open(fragment.progressHost, RenneLioUtil.getVirtualCardPath());
        } else {
            // viewModel is typed as AbsVM, so the cast to CabinetVM throws ClassCastException if
            // the fragment holds any other view model type.
            AbsVM viewModel = fragment.viewModel;
            ((CabinetVM) viewModel).downloadVirtualCardAsync();
        }
    }
}
