/*
 * Base class for a binding holding a ViewPager, a page title text view and an included
 * IndicatorBinding named placeholder. The constructor sets up ViewDataBinding and stores all
 * three.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {
  public final AppCompatTextView pageTitle;

  public final IndicatorBinding placeholder;

  public final ViewPager viewPager;

  public PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView pageTitle, IndicatorBinding placeholder, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitle = pageTitle;
    this.placeholder = placeholder;
    this.viewPager = viewPager;
  }
}
