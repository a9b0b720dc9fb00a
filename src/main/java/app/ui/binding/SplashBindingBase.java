/*
 * Exposes the splash screen's continue text as a public final field. It is assigned in the
 * constructor from the view SplashBinding casts out of slot 6 of its bindings array, after
 * ViewDataBinding has taken the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {
    public final AppCompatTextView continueText;

    public SplashBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView eventText
        , ImageView fuelImage
        , ImageView logoImage
        , FrameLayout relativeLayout
        , ImageView textExpImage
        , AppCompatTextView continueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.continueText = continueText;
    }

}
