/*
 * Click handler that holds the survey activity. onClick builds a view intent for the store scheme
 * and, if starting it throws, falls back to the https store page. Both intents come from
 * storeIntent. The activity is finished whichever way it went.
 */
package app.feedback.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

/**
 * Store button of the rating offer shown after a survey is sent: opens the app's store page, or
 * its web page when no store app can take it, then closes the survey screen.
 */
public final class SurveyMarketOpenAction implements View.OnClickListener {
    public final JalrotraSurveyActivity surveyActivity;

    public SurveyMarketOpenAction(JalrotraSurveyActivity surveyActivity) {
        this.surveyActivity = surveyActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            surveyActivity.startActivity(storeIntent("market://details?id=" + surveyActivity.getPackageName()));
        } catch (Exception e) {
            // Store app unavailable, fall back to the web page
            try {
                surveyActivity.startActivity(storeIntent("https://play.google.com/store/apps/details?id=" + surveyActivity.getPackageName()));
            } catch (Exception ignored) {
            }
        }
        // Runs even when both starts fail, since every exception is caught, so the survey screen
        // always closes.
        surveyActivity.finish();
    }

    private static Intent storeIntent(String uri) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(uri));
        // NEW_TASK with NEW_DOCUMENT starts the store in a task of its own, apart from the
        // survey's task that finish then closes.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return i;
    }
}
