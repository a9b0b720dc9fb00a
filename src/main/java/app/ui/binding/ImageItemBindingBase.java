/*
 * Holds the icon, text and container views of an image list item as final references that a
 * subclass fills once from the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBindingBase extends ViewDataBinding {

    public final ImageView iconImage;

    public final RelativeLayout itemLayout;

    public final AppCompatTextView itemText;

    /**
     * Arguments arrive in the order the subclass casts its mapped slots; a view missing from the
     * layout arrives as null.
     */
    public ImageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View divisionItem, ImageView iconImage, RelativeLayout itemLayout, AppCompatTextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.itemText = itemText;
    }
}
