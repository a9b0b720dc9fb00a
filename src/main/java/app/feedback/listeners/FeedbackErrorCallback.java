/*
 * Routes errors from an async request started by the feedback screen to that screen's snackbar,
 * with no retry or other action attached to it.
 */
package app.feedback.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final FeedbackPushActivity feedbackActivity;

    public FeedbackErrorCallback(FeedbackPushActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onError(AsyncError error) {
        feedbackActivity.processErrorBySnackBar(error);
    }
}
