/*
 * Drawing is delegated on each call, so assigning the field swaps what appears at the next redraw;
 * bounds are not passed on to the inner drawable here.
 */
package app.ui.cabinet.form;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stands in for an image of an HTML text while it loads; it draws nothing until HtmlImageSubscriber
 * hands it the loaded drawable, then draws that one.
 */
public class PlaceholderDrawable extends BitmapDrawable {

    public Drawable drawable;

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
