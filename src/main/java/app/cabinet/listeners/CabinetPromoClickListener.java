/*
 * Records a PromoCodeEvent and opens PromoCodeEnterActivity, using the fragment's progressHost as
 * the launching Context.
 */
package app.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.filter.PromoCodeEvent;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.PromoCodeEnterActivity;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetPromoClickListener implements View.OnClickListener {
    public final CabinetFragment fragment;

    public CabinetPromoClickListener(CabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CabinetFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalytics().track(new PromoCodeEvent());

        // A null progressHost throws NullPointerException here. By then the event above has
        // already been tracked, so the click is counted even in that case.
        Context mAbsActivity = this$0.progressHost;
        Intrinsics.checkNotNullExpressionValue(mAbsActivity, "mAbsActivity");
        Intrinsics.checkNotNullParameter(mAbsActivity, "context");
        mAbsActivity.startActivity(new Intent(mAbsActivity, PromoCodeEnterActivity.class));
    }
}
