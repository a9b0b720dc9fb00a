/*
 * Click listener that opens a selection dialog listing every region on SupportActivity,
 * preselecting the activity's current regionId and passing a SupportSubtitleListener to receive
 * the choice.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import java.util.ArrayList;

import app.dialog.listeners.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.Region;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity;

public final class SupportRegionClickListener implements View.OnClickListener {
    public final SupportActivity activity;

    public SupportRegionClickListener(final SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final SupportActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Region.getAll() is copied into a new ArrayList on each click, so the dialog receives its
        // own list.
        DialogHelper.INSTANCE.showSpinnerDialogWithSelection(activity, R.string.sup_region_select, R.string.not_selected, new ArrayList<>(Region.getAll()), activity.regionId, new SupportSubtitleListener(activity));
    }
}
