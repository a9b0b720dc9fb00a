/*
 * Shows a list of expense types in a RecyclerView and passes the tapped type to the navigation
 * listener held by the presenter. When the view first attaches, the presenter calls initViews and
 * then showTypes, so the adapter set in initViews exists before showTypes reads it back from the
 * RecyclerView. A selection uses the expense and navigator the presenter was built with.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import moxy.presenter.InjectPresenter;

import app.ui.cabinet.form.DrawableItemDivider;
import app.location.ui.BaseLocationFragment;
import app.location.ui.ItemSelectionCallback;
import app.ui.binding.RecyclerListBinding;
import calculator.expense.add.view.type.ExpenseTypeAdapter;
import calculator.expense.add.view.type.ExpenseTypeView;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseType;

public class CalculatorSelectExpenseTypeFragment extends BaseLocationFragment implements ExpenseTypeView, ItemSelectionCallback {

    public RecyclerListBinding binding;

    @InjectPresenter
    public CalculatorSelectExpenseTypePresenter presenter;

    @Override
    public void showTypes(List<ExpenseType> types) {
        // This casts the adapter that initViews installed. The old items are cleared before the
        // new ones are added, so the list is replaced in place.
        ExpenseTypeAdapter adapter = (ExpenseTypeAdapter) binding.recyclerView.getAdapter();
        adapter.items.clear();
        adapter.items.addAll(types);
    }

    @Override
    public void onItemSelected(Object item) {
        // The type value goes through Integer.valueOf so it can be matched against the int cases 1
        // to 9. Each case hands the presenter's expense to a different navigator method; that
        // expense is null when no "extras_expense" argument was given. Any other value does
        // nothing.
        ExpenseType type = (ExpenseType) item;
        // opens the add screen that belongs to the selected expense type
        switch (Integer.valueOf(type.getType())) {
            case 1:
                presenter.navigator.onExpenseRemove(presenter.expense);
                break;

            case 2:
                presenter.navigator.onExpenseFavorite(presenter.expense);
                break;

            case 3:
                presenter.navigator.onExpenseDelete(presenter.expense);
                break;

            case 4:
                presenter.navigator.onExpenseOpen(presenter.expense);
                break;

            case 5:
                presenter.navigator.onExpenseCopy(presenter.expense);
                break;

            case 6:
                presenter.navigator.onExpenseShare(presenter.expense);
                break;

            case 7:
                presenter.navigator.onExpenseEdit(presenter.expense);
                break;

            case 8:
                presenter.navigator.onExpenseDetails(presenter.expense);
                break;

            case 9:
                presenter.navigator.onExpenseRename(presenter.expense);
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToParent set to false because the fragment manager
        // attaches the returned root view itself.
        binding = (RecyclerListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_select_expense_type, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleRes(R.string.calc_add_cost);
    }

    @Override
    public void initViews() {
        // Passing this fragment as the adapter's callback sends taps back to onItemSelected.
        // NO_POSITION as the decoration index appends the divider after any existing decorations.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ExpenseTypeAdapter(this));
        binding.recyclerView.addItemDecoration(new DrawableItemDivider(getContext(), R.drawable.item_decorator_light_gray), RecyclerView.NO_POSITION);
    }
}
