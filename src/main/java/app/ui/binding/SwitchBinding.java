/*
 * Abstract base that stores one SwitchCompat, switchControl, passed in by a subclass after it maps
 * its views. It adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {

    public final SwitchCompat switchControl;

    public SwitchBinding(final Object bindingComponent, final View view, final int localFieldCount, final SwitchCompat switchControl) {

        super(bindingComponent, view, localFieldCount);
        this.switchControl = switchControl;
    }
}
