package app.feedback.listeners;

import android.view.View;
import android.widget.RatingBar;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final FeedbackPushActivity feedbackActivity;

    public RatingChangeListener(FeedbackPushActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // setRating() below fires this listener again with fromUser false, so this guard keeps it
        // from recursing.
        if (fromUser) {
            // Partial stars round up to whole ones, e.g. 3.5 becomes 4 and 0.2 becomes 1.
            final float ceiledRating = (float) Math.ceil(rating);
            feedbackActivity.getBinding().ratingBar.setRating(ceiledRating);
            feedbackActivity.rating = (int) ceiledRating;
            // A rating of 0 leaves the error, icons and layouts as they were.
            if (feedbackActivity.rating > 0) {
                feedbackActivity.getBinding().ratingErrorView.setVisibility(View.GONE);
                // Ratings 1 to 4 unlock categories and show the contact option. A rating of 5
                // locks the icons and hides the contact option.
                if (feedbackActivity.rating < 5) {
                    feedbackActivity.setIconsClickable(true);
                    feedbackActivity.updateIcons(true);
                    feedbackActivity.getBinding().categoriesLayout.setVisibility(View.VISIBLE);
                    // No delayed scroll is scheduled while noneSelected is set.
                    if (!feedbackActivity.noneSelected) {
                        // Fire once after 300 ms and deliver on the main thread
                        final TimeUnit unit = TimeUnit.MILLISECONDS;
                        final i.a.k_2 timerScheduler = i.a.v.a.a_4;
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(timerScheduler, "scheduler is null");
                        final i.a.f_2 timer = new i.a.t.e.b.l_2(Math.max(300L, 0L), unit, timerScheduler).e(i.a.v.a.b);
                        final i.a.k_2 mainScheduler = i.a.q.a.a.a();
                        final int bufferSize = i.a.c_2.a;
                        i.a.t.b.b.a(bufferSize, "bufferSize");
                        final i.a.r.b disposable = new i.a.t.e.b.g_2<>(timer, mainScheduler, false, bufferSize)
                                .a(new FeedbackScrollListener(feedbackActivity));
                        // Registered with the activity's disposables rather than left
                        // unreferenced.
                        feedbackActivity.disposables.b(disposable);
                    }
                    feedbackActivity.getBinding().contactOptionLayout.setVisibility(View.VISIBLE);
                } else {
                    feedbackActivity.setIconsClickable(false);
                    feedbackActivity.updateIcons(false);
                    feedbackActivity.getBinding().contactOptionLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
