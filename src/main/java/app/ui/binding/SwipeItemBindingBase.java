/*
 * Holds a swipe item's edit and remove buttons, name text, SwipeLayout and click area as public
 * final fields, each assigned once from the views SwipeItemBinding passes. The swipeLayout field
 * is the item's root view, and the subclass clears that view's tag through this field right after
 * this constructor returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

public abstract class SwipeItemBindingBase extends ViewDataBinding {
    public final AppCompatImageButton editButton;

    public final AppCompatImageButton removeButton;

    public final AppCompatTextView nameText;

    public final SwipeLayout swipeLayout;

    public final LinearLayout itemClickView;

    public SwipeItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton editButton
        , AppCompatImageButton removeButton
        , AppCompatTextView nameText
        , SwipeLayout swipeLayout
        , LinearLayout itemClickView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editButton = editButton;
        this.removeButton = removeButton;
        this.nameText = nameText;
        this.swipeLayout = swipeLayout;
        this.itemClickView = itemClickView;
    }

}
