/*
 * Runnable that scrolls the feedback screen's scroll container to the bottom, getting the binding
 * from the activity only when it runs.
 */
package app.feedback.listeners;

import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class FeedbackScrollRunnable implements Runnable {
    public final FeedbackPushActivity activity;

    public FeedbackScrollRunnable(final FeedbackPushActivity feedbackPushActivity) {
        this.activity = feedbackPushActivity;
    }

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN
        this.activity.getBinding().scrollContainer.fullScroll(130);
    }

}
