/*
 * Abstract base that stores the ListView passed in by a subclass such as ListScreenBinding. It
 * adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListViewBinding extends ViewDataBinding {

    public final ListView listView;

    public ListViewBinding(final Object bindingComponent, final View view, final int localFieldCount, final ListView listView) {

        super(bindingComponent, view, localFieldCount);
        this.listView = listView;
    }
}
