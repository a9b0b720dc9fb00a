package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FavoriteActivity;

public final class FavoriteActivityClickListener implements View.OnClickListener {

    public final FavoriteActivity activity;

    public FavoriteActivityClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        FavoriteActivity this$0 = activity;
        int i = FavoriteActivity.DEFAULT_ID;
        // Hands over the activity, the clicked view (twice) and the key "qrpay", each followed by
        // its label.
        g.a.a.a.a.A(this$0, "this$0", it, "v", it, "qrpay");
    }
}
