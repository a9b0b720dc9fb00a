/*
 * Holds a single list view reference, which a subclass sets once from the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase extends ViewDataBinding {

    public final ListView itemList;

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ListView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }
}
