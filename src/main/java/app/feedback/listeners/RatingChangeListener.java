/*
 * Reacts to the user moving the star bar on the feedback form. It rounds the value up to whole
 * stars, stores it on the activity, and switches the form between its low-rating layout (1 to 4)
 * and its top-rating layout (5). For low ratings it may also schedule a delayed scroll. That
 * scroll runs through RxJava and is tracked in the activity's disposables.
 */
package app.feedback.listeners;

import android.view.View;
import android.widget.RatingBar;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableTimer;
import io.reactivex.schedulers.Schedulers;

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
        // Changes made in code, including the setRating call below, report fromUser as false, so
        // they do not re-enter this logic.
        if (fromUser) {
            // Half stars are rounded up: 3.5 becomes 4 and 0.5 becomes 1. A value of 0 stays 0 and
            // only the bar is updated.
            final float ceiledRating = (float) Math.ceil(rating);
            feedbackActivity.getBinding().ratingBar.setRating(ceiledRating);
            feedbackActivity.rating = (int) ceiledRating;
            if (feedbackActivity.rating > 0) {
                // Hides the rating-missing error shown by FeedbackSendClickListener.
                feedbackActivity.getBinding().layoutE.setVisibility(View.GONE);
                if (feedbackActivity.rating < 5) {
                    feedbackActivity.setIconsClickable(true);
                    feedbackActivity.updateIcons(true);
                    feedbackActivity.getBinding().layoutC.setVisibility(View.VISIBLE);
                    // The delayed scroll is scheduled only when noneSelected is false.
                    if (!feedbackActivity.noneSelected) {
                        // Fire once after 300 ms and deliver on the main thread
                        final TimeUnit unit = TimeUnit.MILLISECONDS;
                        final Scheduler timerScheduler = Schedulers.computation();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(timerScheduler, "scheduler is null");
                        // A single 300 ms timer on the computation scheduler; subscribeOn(io) only
                        // changes where the subscription starts.
                        final Observable timer = new ObservableTimer(Math.max(300L, 0L), unit, timerScheduler).subscribeOn(Schedulers.io());
                        final Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        final int bufferSize = Flowable.bufferSize();
                        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                        // observeOn the main thread, because FeedbackScrollListener touches views.
                        final Disposable disposable = new ObservableObserveOn<>(timer, mainScheduler, false, bufferSize)
                                .subscribe(new FeedbackScrollListener(feedbackActivity));
                        // Added to the activity's disposables so the pending timer can be
                        // cancelled together with the screen's other subscriptions.
                        feedbackActivity.disposables.add(disposable);
                    }
                    feedbackActivity.getBinding().layoutB.setVisibility(View.VISIBLE);
                } else {
                    // At a rating of 5 the category icons are disabled and layoutB is hidden,
                    // matching the rating <= 4 guard in the toggle listeners.
                    feedbackActivity.setIconsClickable(false);
                    feedbackActivity.updateIcons(false);
                    feedbackActivity.getBinding().layoutB.setVisibility(View.GONE);
                }
            }
        }
    }
}
