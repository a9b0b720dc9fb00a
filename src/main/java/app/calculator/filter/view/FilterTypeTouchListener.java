/*
 * Opens the type picker when the type field is touched. On the finger-up event it reads the text
 * now in the type field and builds the list of selectable type labels from string resources. It
 * then asks the presenter's view state to show the picker, with that text as the current choice.
 */
package app.calculator.filter.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterPresenter;

import app.auth.CalculatorHelper;

public final class FilterTypeTouchListener implements View.OnTouchListener {
    @Override public final boolean onTouch(View view, MotionEvent event) {
        CalculatorFilterActivity activity = this.activity;
        int action = event.getAction();
        boolean handled = false;
        // Only the up event is consumed; down, move and other actions return false and are left to
        // the view.
        if (action == MotionEvent.ACTION_UP) {
            CalculatorFilterPresenter presenter = activity.presenter;
            String selectedType = ((TextView) activity.binding.editType).getText().toString();
            FilterView viewState = presenter.getViewState();
            CalculatorHelper helper = presenter.converter;
            // Labels are added in display order, with the all-types entry first, and the list is
            // rebuilt on every touch.
            ArrayList<String> types = new ArrayList<>();
            types.add(helper.resourceProvider.getString(R.string.calcultator_filter_all_types));
            types.add(helper.resourceProvider.getString(R.string.calc_fuel));
            types.add(helper.resourceProvider.getString(R.string.calc_wash));
            types.add(helper.resourceProvider.getString(R.string.calc_parking));
            types.add(helper.resourceProvider.getString(R.string.calc_goods));
            types.add(helper.resourceProvider.getString(R.string.calculator_filter_type_service));
            types.add(helper.resourceProvider.getString(R.string.calc_mileage));
            viewState.showSelectType(selectedType, types);
            handled = true;
        }
        return handled;
    }

    public final CalculatorFilterActivity activity;

    public FilterTypeTouchListener(CalculatorFilterActivity activity) {
        this.activity = activity;
    }
}
