/*
 * Base data binding that exposes one text view; a subclass supplies the mapped view along with the
 * root and the count of observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCaptionBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public AbstractCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
