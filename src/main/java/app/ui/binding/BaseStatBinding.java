/*
 * Abstract base for a statistic card binding. It keeps references to the title, value, unit, date
 * layout and note views handed to its constructor. It passes the binding component, root view and
 * local field count straight to ViewDataBinding, and concrete subclasses supply the binding cycle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStatBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView unitView;

    public final LinearLayout dateLayout;

    public final AppCompatTextView noteView;

    public BaseStatBinding(Object bindingComponent, View view, int localFieldCount,
                    AppCompatTextView titleView,
                    AppCompatTextView valueView,
                    AppCompatTextView unitView,
                    LinearLayout dateLayout,
                    AppCompatTextView noteView,
                    AppCompatImageView statIndicator) {
        // localFieldCount sizes the parent's table of observed fields, so it must match what a
        // subclass registers.
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.dateLayout = dateLayout;
        this.noteView = noteView;
    }
}
