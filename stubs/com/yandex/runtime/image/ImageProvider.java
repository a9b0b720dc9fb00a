/*
 * Stand-in for com.yandex.runtime.image.ImageProvider of the map SDK runtime (not served here): an
 * image with an id. fromResource keeps the context and resource id and draws the drawable when
 * asked for the image; fromBitmap keeps the bitmap.
 */
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Supplies a bitmap and a text id for each image. fromResource loads the drawable only when
 * getImage is called, and draws a drawable that is not a bitmap into a new ARGB bitmap of its
 * intrinsic size. fromBitmap returns the bitmap it was given.
 */
public abstract class ImageProvider {

    public abstract String getId();

    public abstract Bitmap getImage();

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ResourceImageProvider(context, resourceId);
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new BitmapImageProvider(bitmap);
    }

    private static final class ResourceImageProvider extends ImageProvider {

        private final Context context;
        private final int resourceId;

        ResourceImageProvider(Context context, int resourceId) {
            this.context = context;
            this.resourceId = resourceId;
        }

        @Override
        public String getId() {
            return "resource:" + resourceId;
        }

        @Override
        public Bitmap getImage() {
            Drawable drawable = context.getDrawable(resourceId);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    private static final class BitmapImageProvider extends ImageProvider {

        private final Bitmap bitmap;

        BitmapImageProvider(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public String getId() {
            return "bitmap:" + System.identityHashCode(bitmap);
        }

        @Override
        public Bitmap getImage() {
            return bitmap;
        }
    }
}
