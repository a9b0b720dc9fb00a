/*
 * Keeps the two country buttons as public final fields for callers. Both are assigned once in the
 * constructor, after the ViewDataBinding superclass has been set up with the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CountryBindingBase extends ViewDataBinding {
    public final FrameLayout belarusButton;

    public final FrameLayout russiaButton;

    public CountryBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout belarusButton
        , FrameLayout russiaButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.belarusButton = belarusButton;
        this.russiaButton = russiaButton;
    }

}
