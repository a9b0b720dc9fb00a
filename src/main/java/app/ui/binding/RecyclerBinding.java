/*
 * Abstract base for a titled list: it keeps the text view as titleView and the RecyclerView as
 * recyclerView, and forwards the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = appCompatTextView;
        this.recyclerView = recyclerView;
    }

}
