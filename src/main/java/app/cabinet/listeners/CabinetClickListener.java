/*
 * Click listener that ignores the clicked view and asks the cabinet fragment to open the virtual
 * card through openVirtualCard.
 */
package app.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CabinetClickListener implements View.OnClickListener {
    public final CabinetFragment fragment;

    public CabinetClickListener(CabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CabinetFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openVirtualCard();
    }
}
