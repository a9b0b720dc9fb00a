package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.points.FavoriteActivity;

public final class FavoriteChemistryClickListener
implements View.OnClickListener {
    public final FavoriteActivity activity;

    @Override
    public final void onClick(View view) {
        FavoriteActivity favoriteActivity = this.activity;
        // Toggles the service tag "chemistry" for the clicked view; the other Favorite listeners differ
        // only in this tag.
        Intrinsics.checkNotNullParameter(favoriteActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        favoriteActivity.toggleService(view, "chemistry");
    }

    public FavoriteChemistryClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }
}
