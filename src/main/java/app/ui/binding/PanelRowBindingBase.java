/*
 * Holds a row's two panel layouts and its value text as public final fields. The constructor
 * stores the captionLayout argument as leftPanel and valueLayout as rightPanel, so the field names
 * differ from the parameter names a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PanelRowBindingBase extends ViewDataBinding {
    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final AppCompatTextView valueText;

    public PanelRowBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout captionLayout
        , LinearLayout valueLayout
        , AppCompatTextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftPanel = captionLayout;
        this.rightPanel = valueLayout;
        this.valueText = valueText;
    }

}
