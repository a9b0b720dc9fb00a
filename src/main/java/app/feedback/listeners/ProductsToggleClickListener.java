/*
 * Toggles the "Products" category on the feedback form, but only while the rating is 4 or lower;
 * at a rating of 5 clicks do nothing. FeedbackSendClickListener reads the flipped flag when it
 * checks that at least one category is chosen.
 */
package app.feedback.listeners;

import android.view.View;

import app.ui.binding.RatingFormBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

public final class ProductsToggleClickListener implements View.OnClickListener {
    public final FeedbackPushActivity feedbackActivity;
    public final RatingFormBinding binding;

    public ProductsToggleClickListener(FeedbackPushActivity feedbackActivity, RatingFormBinding binding) {
        this.feedbackActivity = feedbackActivity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (feedbackActivity.rating <= 4) {
            // Toggle "Products"
            feedbackActivity.productsSelected = !feedbackActivity.productsSelected;
            // The icon is set from the new flag value each time, so the selected and normal images
            // always match the stored state.
            if (feedbackActivity.productsSelected) {
                binding.iconF.setImageResource(R.drawable.ic_feedback_products_selected);
            } else {
                binding.iconF.setImageResource(R.drawable.ic_feedback_products_normal);
            }
        }
    }
}
