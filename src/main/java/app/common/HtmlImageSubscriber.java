/*
 * Receives the decoded bitmap for one HtmlImageGetter request and wraps it in a BitmapDrawable. It
 * puts the drawable into the placeholder already inside the TextView's text and posts a text
 * re-set so the view redraws. On failure, or on any error while doing this, the placeholder stays
 * empty and nothing is redrawn.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import app.ui.cabinet.form.PlaceholderDrawable;

public class HtmlImageSubscriber extends BaseBitmapDataSubscriber {

    public final PlaceholderDrawable placeholder;
    public final TextView view;
    /**
     * Must be the same width the getter used, or the bitmap and placeholder bounds will differ.
     */
    public final int width;

    public HtmlImageSubscriber(TextView view, int width, PlaceholderDrawable placeholder) {
        this.view = view;
        this.width = width;
        this.placeholder = placeholder;
    }

    @Override
    public void onNewResultImpl(Bitmap bitmap) {
        try {
            final BitmapDrawable mDrawable = new BitmapDrawable(view.getResources(), bitmap);
            int diff = (int) (width * 0.8f);
            int top = (width - diff) / 2;
            int right = diff + top;
            // The bitmap is stretched into the same centred square as the placeholder: width 984
            // gives 98,0 to 885,787.
            mDrawable.setBounds(top, 0, right, diff);
            placeholder.drawable = mDrawable;
            placeholder.setBounds(top, 0, right, diff);
            // Re-set the text so the view lays out the loaded image. This runs on the getter's
            // executor, so the view is touched on the main thread.
            view.post(() -> view.setText(view.getText()));
        } catch (Throwable th) {
        }
    }

    /**
     * Does nothing, so the placeholder keeps its empty state and bounds.
     */
    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

    }
}
