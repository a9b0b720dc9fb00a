/*
 * Flips the checked state of the price switch held by a FilterBinding2 each time the view this
 * listener is set on is clicked.
 */
package app.points.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.FilterBinding2;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class FilterSwitchToggleClickListener
implements View.OnClickListener {
    /**
     * Holds the binding rather than the activity; this listener never touches PointsFilter or
     * calls updateFilterViews.
     */
    public final FilterBinding2 binding;

    @Override
    public final void onClick(View view) {
        FilterBinding2 filterBinding2 = this.binding;
        Intrinsics.checkNotNullParameter(filterBinding2, "$this_with");
        SwitchCompat switchCompat = filterBinding2.switchPrices;
        // XOR with true negates the state, so checked becomes unchecked and unchecked becomes
        // checked.
        switchCompat.setChecked(switchCompat.isChecked() ^ true);
    }

    public FilterSwitchToggleClickListener(FilterBinding2 binding) {
        this.binding = binding;
    }
}
