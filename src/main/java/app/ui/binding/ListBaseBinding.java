/*
 * Base class for a binding with a ListView and a text view named emptyText. The constructor sets
 * up ViewDataBinding and stores both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
  public final AppCompatTextView emptyText;

  public final ListView listView;

  public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyText, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.listView = listView;
  }
}
