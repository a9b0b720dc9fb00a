/*
 * Abstract base that holds two text views and a LinearLayout root as final public fields. Its
 * constructor forwards the first three arguments to ViewDataBinding and stores those three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductsItemBindingBase extends ViewDataBinding {


    public final AppCompatTextView productsCost;

    public final AppCompatTextView productsCount;

    /**
     * Assigned before any subclass code runs, so a subclass can clear its tag right after super().
     */
    public final LinearLayout rootLayout;

    @SuppressWarnings("UnusedDeclaration")
    public ProductsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView productsCost
        , AppCompatTextView productsCount
        , LinearLayout rootLayout
        , AppCompatImageView typeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.productsCost = productsCost;

        this.productsCount = productsCount;

        this.rootLayout = rootLayout;

    }
}
