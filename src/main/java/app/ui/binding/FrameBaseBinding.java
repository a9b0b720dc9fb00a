/*
 * Abstract base that subclasses such as ContentBinding call with their mapped FrameLayout.
 * Construction hands the component, root view and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public FrameBaseBinding(final Object bindingComponent, final View view, final int localFieldCount, final FrameLayout frame) {

        super(bindingComponent, view, localFieldCount);
    }
}
