/*
 * Abstract base that holds a delete button, a SwipeLayout and a nested CardDetailsBinding as final
 * public fields. Its constructor forwards the first three arguments to ViewDataBinding and stores
 * the rest.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

public abstract class SwipeItemBinding2 extends ViewDataBinding {


    public final AppCompatImageButton deleteButton;

    /**
     * The binding of an included content layout, held as a binding object rather than as a view.
     */
    public final CardDetailsBinding contentBinding;

    public final SwipeLayout swipeLayout;

    @SuppressWarnings("UnusedDeclaration")
    public SwipeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton deleteButton
        , CardDetailsBinding contentBinding
        , SwipeLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.deleteButton = deleteButton;

        this.contentBinding = contentBinding;

        this.swipeLayout = swipeLayout;

    }
}
