/*
 * Abstract base that keeps one LinearLayout, container, which a subclass such as
 * CategoriesBinding2 passes in after mapping its views. It adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CategoriesBaseBinding extends ViewDataBinding {

    public final LinearLayout container;

    public CategoriesBaseBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout container) {

        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }
}
