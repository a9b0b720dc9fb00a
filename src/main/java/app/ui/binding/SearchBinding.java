/*
 * Abstract base that holds a title text view, a RecyclerView, and a Material text input with its
 * layout as final public fields. Its constructor forwards the first three arguments to
 * ViewDataBinding and then stores the four views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBinding extends ViewDataBinding {


    public final AppCompatTextView titleView;

    public final RecyclerView listView;

    public final TextInputEditText inputEdit;

    public final TextInputLayout inputLayout;

    /**
     * A subclass must pass the views in this parameter order, because the fields are assigned by
     * position.
     */
    @SuppressWarnings("UnusedDeclaration")
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , RecyclerView listView
        , TextInputEditText inputEdit
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.titleView = titleView;

        this.listView = listView;

        this.inputEdit = inputEdit;

        this.inputLayout = inputLayout;

    }
}
