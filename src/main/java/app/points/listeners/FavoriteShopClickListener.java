package app.points.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.points.FavoriteActivity;

public final class FavoriteShopClickListener
implements View.OnClickListener {
    public final FavoriteActivity activity;

    @Override
    public final void onClick(View view) {
        FavoriteActivity favoriteActivity = this.activity;
        int n = FavoriteActivity.DEFAULT_ID;
        // Passes the activity, the clicked view twice and the tag "shop" to A; the other Favorite
        // listeners differ only in this tag.
        g.a.a.a.a.A(favoriteActivity, "this$0", (Object)view, "v", (Object)view, "shop");
    }

    public FavoriteShopClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }
}
