/*
 * Abstract base that holds a title text view, a button and a LinearLayout container, all passed in
 * by a concrete binding after it maps its views. The fields are final and are set only in the
 * constructor, and the class adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public final AppCompatButton button;
    public final LinearLayout container;

    public ButtonBaseBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatTextView title, final AppCompatButton button, final LinearLayout container) {
        
        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.button = button;
        this.container = container;
    }
}
