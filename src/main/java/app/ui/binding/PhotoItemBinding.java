/*
 * Holds the three views of a photo-and-text layout as final public fields, so a concrete binding
 * only has to map its layout and pass them up. The base ViewDataBinding gets the component, the
 * root and the count of observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract base for an event screen: a photo, the event text and the event name.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {
    public final SimpleDraweeView photo;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public PhotoItemBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleDraweeView photo
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photo = photo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
