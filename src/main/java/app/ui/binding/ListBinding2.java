/*
 * Base binding for a list screen that keeps its RecyclerView and a text view named emptyText in
 * public final fields, set once by a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView list;

  public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyText, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.list = list;
  }
}
