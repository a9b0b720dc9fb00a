/*
 * Abstract data-binding holder for a banner layout. It keeps its CoordinatorLayout root and the
 * continue text view as final fields, set once by a subclass through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewYearBanner2023Binding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textContinue;

    /**
     * The four ImageView arguments come first and share a type, so the subclass must pass them in
     * exactly this order.
     */
    public NewYearBanner2023Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardNewYear2023, ImageView imgNewYear2023, ImageView imgNewYear2023Logo, ImageView imgNewYear2023Top, LinearLayout layoutBottom, ConstraintLayout layoutNewYear2023Root, CoordinatorLayout rootLayout, androidx.appcompat.widget.AppCompatTextView textContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textContinue = textContinue;
    }
}
