/*
 * Keeps a row's divider view and caption text as public final fields, each assigned once from the
 * constructor arguments after ViewDataBinding has taken the root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBindingBase extends ViewDataBinding {
    public final View dividerView;

    public final AppCompatTextView captionText;

    public TextRowBindingBase(Object bindingComponent, View root, int localFieldCount
        , View dividerView
        , AppCompatTextView captionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.captionText = captionText;
    }

}
