/*
 * Supplies images for Html.fromHtml. Each img URL gets a PlaceholderDrawable at once while the
 * Fresco pipeline decodes the image. An HtmlImageSubscriber then puts the bitmap into that
 * placeholder and refreshes the TextView. The size is a centred square 80% as wide as the screen
 * width minus 32dp, whatever the image's aspect ratio. All subscriptions from every getter share
 * one background thread.
 */
package app.common;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.ui.cabinet.form.PlaceholderDrawable;

import app.util.StringUtils;

public final class HtmlImageGetter implements Html.ImageGetter {

    /**
     * One thread shared by all getters; decoded results are delivered here one at a time.
     */
    private static final Executor SUBSCRIBE_EXECUTOR = Executors.newSingleThreadExecutor();

    public final TextView view;

    public HtmlImageGetter(TextView TextView) {
        this.view = TextView;
    }

    @Override
    public Drawable getDrawable(String url) {
        TextView view = this.view;
        final PlaceholderDrawable placeholder = new PlaceholderDrawable();
        // Worked example: a 1080 px screen at density 3 gives 32dp = 96 px, so width is 984. Then
        // diff = 787 and top = 98, so the bounds are 98,0 to 885,787.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels - StringUtils.dpToPx(32.0F);
        int diff = (int) (width * 0.8f);
        int top = (width - diff) / 2;
        placeholder.setBounds(top, 0, diff + top, diff);
        // The subscriber repeats this calculation from the same width so the final bitmap gets the
        // same bounds as the placeholder.
        HtmlImageSubscriber subscriber = new HtmlImageSubscriber(view, width, placeholder);

        ImageRequest request =
                ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(url))
                        .build();
        Fresco.getImagePipeline()
                .fetchDecodedImage(
                        request,
                        FacebookSdk.getApplicationContext()
                )
                .subscribe(subscriber, SUBSCRIBE_EXECUTOR);

        // Returned at once; the subscriber fills it later on a shared single-thread executor.
        return placeholder;
    }
}
