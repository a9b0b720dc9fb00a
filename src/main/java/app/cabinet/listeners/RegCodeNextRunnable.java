/*
 * Moves the registration flow to the finish screen. It packs the fragment's card, phone and
 * password, the code typed into numberPlateInput, and the support fields passed in into a Bundle,
 * then navigates with it.
 */
package app.cabinet.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.wiring.ComponentInjector;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.CabinetSupportFields;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;

public final class RegCodeNextRunnable implements Runnable {
    public final RegCodeFragment fragment;
    public final CabinetSupportFields fields;

    public RegCodeNextRunnable(RegCodeFragment fragment, CabinetSupportFields fields) {
        this.fragment = fragment;
        this.fields = fields;
    }

    @Override
    public final void run() {
        RegCodeFragment this$0 = fragment;
        CabinetSupportFields data = fields;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Bundle args = new Bundle();
        args.putString("EXTRA_CARD", this$0.card);
        args.putString("EXTRA_PHONE", this$0.phone);
        args.putString("EXTRA_PASSWORD", this$0.password);
        // The code is read from the input when the runnable runs, not when it was created, so
        // edits made during the posting delay are included.
        args.putString("EXTRA_CODE", this$0.mBind.numberPlateInput.getCleanText());
        args.putSerializable("EXTRA_SUPPORT_FIELDS", data);

        // If the NavController is null, navigation is skipped without notice. Navigation
        // exceptions are caught and passed to ComponentInjector.logError.
        try {
            NavController navController = this$0.navController;
            if (navController != null) {
                // navigate throws if the current destination has no such action; that exception
                // ends up in the catch below instead of crashing.
                navController.navigate(R.id.action_regStepThreeFragment_to_regFinishFragment, args);
            }
        } catch (Exception e) {
            ComponentInjector.logError(Intrinsics.stringPlus("RegCodeFragment next() error ", e));
        }
    }
}
