/*
 * The constructor takes views the caller has already found in the inflated tree and keeps them as
 * given. This class never looks anything up by id itself, so the caller decides which views fill
 * table and title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Plain holder of three views with no dirty tracking; getRoot() returns rootView.
 */
public final class TableBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;
    public final TableLayout table;
    public final AppCompatTextView title;

    public TableBinding(final LinearLayout rootView, final TableLayout table, final AppCompatTextView title) {

        this.rootView = rootView;
        this.table = table;
        this.title = title;
    }

    @Override
    public View getRoot() {

        return this.rootView;
    }
}
