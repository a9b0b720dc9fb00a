/*
 * Click handler that opens the virtual card path in RenneLioActivity, using the context of the
 * alert's root view.
 */
package app.ui.cabinet.alert;

import android.view.View;

import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.rennelio.RenneLioActivity;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;

public final class VirtualCardClickListener implements View.OnClickListener {
    public final TechnicalWorkAlert alert;

    public VirtualCardClickListener(TechnicalWorkAlert technicalWorkAlert) {
        this.alert = technicalWorkAlert;
    }

    @Override
    public final void onClick(View view) {
        TechnicalWorkAlert technicalWorkAlert = this.alert;
        // Both the root view and its context are checked, so a click that comes while either one
        // is null opens nothing and does not throw.
        if (technicalWorkAlert.rootView != null) {
            if (technicalWorkAlert.rootView.getContext() != null) {
                RenneLioActivity.open(technicalWorkAlert.rootView.getContext(), RenneLioUtil.getVirtualCardPath());
            }
        }
    }
}
