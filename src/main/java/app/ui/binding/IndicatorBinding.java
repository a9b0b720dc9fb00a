/*
 * Abstract base for a layout binding built around an indicator view. A subclass hands in the
 * looked-up views, and the indicator is exposed as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.IndicatorView;

public abstract class IndicatorBinding extends ViewDataBinding {
    public IndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageView backgroundImage,LinearLayout container,IndicatorView indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
    }

    public final IndicatorView indicatorView;
}
