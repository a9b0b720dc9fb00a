/*
 * Abstract base for a list row with a checked text view and a content layout; it keeps those two
 * views but not the divider, and forwards the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckedItemBinding extends ViewDataBinding {
    public final AppCompatCheckedTextView checkedTextView;
    public final LinearLayout contentLayout;

    public CheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckedTextView checkedTextView, View divider, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedTextView = checkedTextView;
        this.contentLayout = contentLayout;
    }

}
