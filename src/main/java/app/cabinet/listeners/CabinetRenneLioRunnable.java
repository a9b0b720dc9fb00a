/*
 * Runnable that closes the cabinet's TechnicalWorkAlert, first its progress indicator and then the
 * alert itself. It then opens RenneLioActivity at the path returned by
 * RenneLioUtil.getVirtualCardPath, with the fragment's progressHost as the launching context.
 */
package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;
import ru.brarotra.rosneft.rennelio.RenneLioActivity;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;

public final class CabinetRenneLioRunnable implements Runnable {
    public final CabinetFragment fragment;

    public CabinetRenneLioRunnable(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void run() {
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.hideProgress();
        TechnicalWorkAlert alert = fragment.technicalWorkAlert;
        alert.hide();
        RenneLioActivity.open(fragment.progressHost, RenneLioUtil.getVirtualCardPath());
    }
}
