/*
 * Abstract base that stores a MarqueeToolbar. AppBarBinding passes in the toolbar from its mapped
 * slot 1, and ContentBinding holds an included binding of this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.MarqueeToolbar;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final MarqueeToolbar toolbar;

    public ToolbarBaseBinding(final Object bindingComponent, final View view, final int localFieldCount, final MarqueeToolbar toolbar) {

        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
    }
}
