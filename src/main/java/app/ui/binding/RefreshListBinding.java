/*
 * Holds typed references for a data-bound list screen: a nested PieChartBinding summary, a
 * RecyclerViewHeader, a progress bar, a RecyclerView and a SwipeRefreshLayout. A subclass passes
 * the views in parameter order, and the constructor stores them after ViewDataBinding sets up the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brarotra.rosneft.base.ui.component.RecyclerViewHeader;

public abstract class RefreshListBinding extends ViewDataBinding {

    // views
    public final PieChartBinding summary;
    public final RecyclerViewHeader header;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * progressBar and progressBar2 share a type, so which one fills the progressBar field depends
     * only on argument position.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PieChartBinding summary
        , androidx.appcompat.widget.AppCompatTextView moreTextView
        , RecyclerViewHeader header
        , android.widget.ProgressBar progressBar
        , android.widget.ProgressBar progressBar2
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summary = summary;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
