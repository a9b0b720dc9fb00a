/*
 * Abstract base that stores the LinearLayout passed in as container. LinearLayoutBinding passes
 * its mapped root here, and the class adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLinearBinding extends ViewDataBinding {

    public final LinearLayout container;

    public SingleLinearBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout container) {

        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }
}
