/*
 * Abstract data-binding holder for a tabbed pager layout. It keeps final references to the
 * TabLayout, a CustomViewPager and a page title text view, all set once by a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import ru.brarotra.rosneft.base.ui.component.CustomViewPager;

public abstract class TabsPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pageTitle;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final CustomViewPager viewpager;

    public TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, CustomViewPager viewpager, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewpager = viewpager;
        // pageTitle takes the last argument, tvTitle, so the field name and the parameter name
        // differ.
        this.pageTitle = tvTitle;
    }
}
