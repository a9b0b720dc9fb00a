/*
 * On click, asks the settings view model to fetch the e-mail subscription settings again.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import app.feedback.listeners.BaseViewModelActivity;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.SettingsVM;

public final class SettingsEmailReceivesClickListener implements View.OnClickListener {
    public final CabinetSettingsActivity activity;

    public SettingsEmailReceivesClickListener(CabinetSettingsActivity cabinetSettingsActivity) {
        this.activity = cabinetSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseViewModelActivity baseViewModelActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseViewModelActivity, "this$0");
        AbsVM absVM = baseViewModelActivity.mViewModel;
        // mViewModel must be set and must be a SettingsVM; a null model throws at this check and
        // any other type fails the cast below.
        Intrinsics.checkNotNull(absVM);
        ((SettingsVM) absVM).getEmailReceivesSettings();
    }
}
