package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.points.FavoriteActivity;

public final class FavoriteActivityClickListener implements View.OnClickListener {

    public final FavoriteActivity activity;

    public FavoriteActivityClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        FavoriteActivity this$0 = activity;
        // Checks the activity and the clicked view, then toggles the service key "qrpay" for that
        // view.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "v");
        this$0.toggleService(it, "qrpay");
    }
}
