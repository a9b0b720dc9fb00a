/*
 * Abstract base that holds an empty-state text view, an error layout, a RecyclerView, a
 * CustomSwipeRefreshLayout and a header FrameLayout as final public fields. A subclass passes the
 * views positionally, and the constructor forwards the first three arguments to ViewDataBinding
 * before assigning the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {


    public final AppCompatTextView emptyText;

    public final RelativeLayout errorLayout;

    public final RecyclerView list;

    public final CustomSwipeRefreshLayout refresh;

    public final FrameLayout topHeaderLayout;

    /**
     * The parameter order must match the subclass's casts, for example the empty text view first
     * and the header text view last.
     */
    @SuppressWarnings("UnusedDeclaration")
    public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView emptyText
        , RelativeLayout errorLayout
        , RecyclerView list
        , CustomSwipeRefreshLayout refresh
        , FrameLayout topHeaderLayout
        , TextView topHeaderText
    ) {
        // The local field count sizes the library's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);


        this.emptyText = emptyText;

        this.errorLayout = errorLayout;

        this.list = list;

        this.refresh = refresh;

        this.topHeaderLayout = topHeaderLayout;

    }
}
