/*
 * Opens the support wallet screen when its view is tapped, using the cabinet fragment's host
 * activity as the context that starts it.
 */
package app.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportWalletActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetSupportWalletClickListener implements View.OnClickListener {
    public CabinetSupportWalletClickListener(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context mAbsActivity = fragment.progressHost;
        // Both checks throw if progressHost is null, so startActivity is reached only with a
        // non-null context.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mAbsActivity, "mAbsActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mAbsActivity, "context");
        // Plain startActivity with no request code: the fragment gets no result back from this
        // screen.
        mAbsActivity.startActivity(new Intent(mAbsActivity, SupportWalletActivity.class));
    }

    private final CabinetFragment fragment;
}
