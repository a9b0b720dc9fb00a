/*
 * Base data binding for a payment screen: a container layout, a frame, a RadioGroup, and a nested
 * CardItemBinding for a technical-work error view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPaymentBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final FrameLayout frame;
    public final RadioGroup radioGroup;
    /**
     * technicalWorkError holds a nested binding object rather than a View, so its views are
     * reached through that object.
     */
    public final CardItemBinding technicalWorkError;

    public AbstractPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout container,
                                  FrameLayout frame,
                                  RadioGroup radioGroup,
                                  CardItemBinding technicalWorkError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.frame = frame;
        this.radioGroup = radioGroup;
        this.technicalWorkError = technicalWorkError;
    }
}
