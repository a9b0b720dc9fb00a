/*
 * Rating-bar listener that notifies the JalrotraRatingView's trigger on every rating change.
 */
package app.jalrotra.survey.view;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final JalrotraRatingView owner;

    public RatingChangeListener(JalrotraRatingView sVar) {
        this.owner = sVar;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        JalrotraRatingView sVar = this.owner;
        Intrinsics.checkNotNullParameter(sVar, "this$0");
        // The new rating and the fromUser flag are ignored, so changes made in code fire the
        // trigger too.
        sVar.getTrigger().invoke(sVar);
    }
}
