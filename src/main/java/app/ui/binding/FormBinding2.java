/*
 * Abstract base for a form layout binding that holds a scrolling form with three text inputs and a
 * footer. A subclass supplies the views found in the inflated layout. The fields are final, so
 * they are fixed once construction ends.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class FormBinding2 extends ViewDataBinding {

    public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout formLayout,NestedScrollView scrollView,RelativeLayout footerLayout,TextInput firstInput
        ,TextInput secondInput,TextInput thirdInput,AppCompatTextView firstLabel,AppCompatTextView secondLabel
        ,AppCompatTextView thirdLabel,AppCompatTextView footerLabel
    ) {
        // The superclass constructor runs first and records the binding component, the root and
        // the count of observed fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    public final LinearLayout formLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout footerLayout;
    public final TextInput firstInput;
    public final TextInput secondInput;
    public final TextInput thirdInput;
}
