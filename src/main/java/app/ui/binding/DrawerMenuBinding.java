/*
 * Abstract holder for a screen with a navigation drawer. The constructor receives the views a
 * subclass located and keeps the content frame, drawer, menu list, title text and included toolbar
 * binding as public final fields. No variables or observable fields are bound, so setVariable()
 * and onFieldChange() return fixed answers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

abstract public class DrawerMenuBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final DrawerLayout drawer;

  public final ListView menuList;

  public final AppCompatTextView titleText;

  public final ToolbarBaseBinding toolbar;

  /**
   * Arguments must come in this order. The toolbar is passed as a binding object, not as a view.
   */
  public DrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftDrawer, FrameLayout contentFrame, DrawerLayout drawer,
      AppCompatImageView titleImage, FrameLayout rightDrawer, ListView menuList,
      RelativeLayout titleLayout, AppCompatTextView titleText,
      ToolbarBaseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawer = drawer;
    this.menuList = menuList;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
