/*
 * Abstract base pairing a text view with a frame layout; both are stored, as textView and
 * frameLayout, after the component, root and field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextFrameBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public final FrameLayout frameLayout;

    public TextFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = appCompatTextView;
        this.frameLayout = frameLayout;
    }

}
