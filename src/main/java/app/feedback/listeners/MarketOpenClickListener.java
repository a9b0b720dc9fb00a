package app.feedback.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class MarketOpenClickListener implements View.OnClickListener {
    public final FeedbackPushActivity feedbackActivity;

    public MarketOpenClickListener(FeedbackPushActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onClick(View v) {
        // Sent before any navigation, so the feedback goes out even when neither link can be
        // opened.
        feedbackActivity.sendFeedback(true);

        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=" + feedbackActivity.getPackageName()));
            // FLAG_ACTIVITY_NEW_DOCUMENT is only added on API 21 and above; older devices get the
            // other two flags alone.
            if (Build.VERSION.SDK_INT >= 21) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            } else {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            feedbackActivity.startActivity(i);
        } catch (Exception e) {
            // Store app unavailable, fall back to the web page
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Same package name and flags as above, only the URI changes.
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + feedbackActivity.getPackageName()));
                if (Build.VERSION.SDK_INT >= 21) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                } else {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                feedbackActivity.startActivity(i);
            } catch (Exception ignored) {
            }
        }
    }
}
