/*
 * Abstract base that holds a title text view and a ProportionalImageView as final public fields,
 * plus a static int constant.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.ProportionalImageView;

public abstract class ProportionalImageBinding extends ViewDataBinding {

    /**
     * It is set in the static block rather than at declaration, so it is not a compile-time
     * constant and other classes read it at run time.
     */
    public static final int ZERO;

    public final AppCompatTextView titleView;

    public final ProportionalImageView imageView;

    static {
        ZERO = 0;
    }

    @SuppressWarnings("UnusedDeclaration")
    public ProportionalImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , ProportionalImageView imageView
    ) {
        // Forwards the first three arguments to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);


        this.titleView = titleView;

        this.imageView = imageView;

    }
}
