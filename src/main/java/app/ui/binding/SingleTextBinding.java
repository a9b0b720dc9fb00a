/*
 * Holds the one title text view of a data-bound layout; a subclass finds it and passes it in, and
 * the constructor stores it after ViewDataBinding's setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView titleText;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
