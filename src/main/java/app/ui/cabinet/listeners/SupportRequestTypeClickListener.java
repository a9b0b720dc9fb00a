/*
 * Opens a single-choice dialog of support request types, preselecting the activity's selectedIndex
 * and sending the user's pick to a SupportTitleListener bound to the same activity.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import app.dialog.listeners.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity;

public final class SupportRequestTypeClickListener implements View.OnClickListener {
    public final SupportActivity activity;

    public SupportRequestTypeClickListener(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        SupportActivity supportActivity = this.activity;
        Intrinsics.checkNotNullParameter(supportActivity, "this$0");
        // The four options are built on every click as KeyValueTag pairs with keys 4, 1, 2 and 3
        // for question, appeal, proposal and gratitude, shown in that order; selectedIndex is
        // passed as the current selection within this list.
        DialogHelper.INSTANCE.showSpinnerDialogWithSelection(supportActivity, R.string.sup_request_type, R.string.not_selected, (java.util.List) kotlin.collections.CollectionsKt.listOf(new KeyValueTag[]{KeyValueTag.create(Integer.valueOf(4), supportActivity.getString(R.string.support_question)), KeyValueTag.create(Integer.valueOf(1), supportActivity.getString(R.string.support_appeal)), KeyValueTag.create(Integer.valueOf(2), supportActivity.getString(R.string.support_proposal)), KeyValueTag.create(Integer.valueOf(3), supportActivity.getString(R.string.support_gratitude))}), supportActivity.selectedIndex, new SupportTitleListener(supportActivity));
    }
}
