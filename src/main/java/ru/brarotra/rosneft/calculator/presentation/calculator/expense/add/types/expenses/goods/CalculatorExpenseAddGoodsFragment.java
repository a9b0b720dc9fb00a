/*
 * Shows the goods-expense form and saves it. On the apply item the fragment reads the edit fields
 * and fills the presenter's expense, creating one when none was passed in. It then submits the
 * expense through the presenter's repository, and consumers built with the presenter handle
 * progress, the result and errors. The category field's touch listener and showSelectCategory lead
 * to the categories activity. That activity's result comes back through onActivityResult and
 * updates the presenter's goodsCategory. Both the save path and the result path read and write
 * presenter fields directly, so the form state lives in the presenter rather than in this
 * fragment.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.location.ui.BaseLocationFragment;
import calculator.expense.add.view.notify.ErrorClearingWatcher;
import app.expense.goods.mvp.CategoryTouchListener;
import app.expense.goods.mvp.DatePickerListener;
import app.expense.goods.mvp.ErrorMessageConsumer;
import app.expense.goods.mvp.GoodsView;
import app.expense.goods.mvp.HideProgressAction;
import app.expense.goods.mvp.SaveResultConsumer;
import app.expense.goods.mvp.SelectDateTouchListener;
import app.expense.goods.mvp.ShowProgressConsumer;
import app.ui.binding.FuelInputBinding;
import app.dialog.listeners.DialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;

import moxy.presenter.InjectPresenter;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesActivity;

public class CalculatorExpenseAddGoodsFragment extends BaseLocationFragment implements GoodsView {

    /**
     * Assigned by the presenter binder's bind, which casts the instance to this type.
     */
    @InjectPresenter
    public CalculatorExpenseAddGoodsPresenter presenter;

    /**
     * Inflated in onCreateView. Every show method and the save path dereference it, so they must
     * not run before the view exists.
     */
    public FuelInputBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FuelInputBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_calculator_add_goods, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the apply item is handled here. Any other item goes to the superclass.
        if (item.getItemId() == R.id.apply_changes) {
            CalculatorExpenseAddGoodsPresenter presenter = this.presenter;
            String date = textOf(binding.dateEdit);
            // costEdit carries the goods name and literEdit the cost. These are the same slots
            // showExpense fills, so an edited expense reads back into the fields it came from.
            String name = textOf(binding.costEdit);
            String cost = textOf(binding.literEdit);
            String comment = textOf(binding.commentEdit);
            // Becomes true only when no expense was passed in. It goes to SaveResultConsumer
            // together with the presenter.
            boolean isCreate = false;
            // Date, category, name and cost are required, but the comment may be empty. For
            // example, an empty date with a chosen category, name "Oil" and cost "500" takes the
            // else branch with only emptyDate true.
            if (!TextUtils.isEmpty(date) && presenter.goodsCategory != null && !TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(cost)) {
                if (presenter.expense == null) {
                    isCreate = true;
                    presenter.expense = new ExpenseEntity<>();
                }
                // The type is written on every save, including edits of an existing expense.
                presenter.expense.setType(4);
                // The goods id and name are copied from the current goodsCategory, so a category
                // picked or renamed in the categories screen is what gets saved.
                presenter.expense.setDate(presenter.formatter.parseDate(date));
                presenter.expense.setGoodsType(presenter.goodsCategory.getId());
                presenter.expense.setGoodsName(presenter.goodsCategory.getName());
                presenter.expense.setName(name);
                presenter.expense.setCost(presenter.formatter.parseFloatOrZero(cost));
                presenter.expense.setComment(comment);

                io.reactivex.Single<CalculatorExpenseAddEntity> request = presenter.repository.saveExpense(presenter.expense);
                // Results are observed on the main thread. Progress is shown on subscribe and
                // hidden after either success or error, because doAfterTerminate runs after the
                // success or error callback.
                request.observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowProgressConsumer(presenter))
                        .doAfterTerminate(new HideProgressAction(presenter))
                        .subscribe(new SaveResultConsumer(presenter, isCreate),
                                new ErrorMessageConsumer(presenter));
            } else {
                // Each missing field is reported by its own flag through the view state, so
                // several errors can show at once.
                presenter.getViewState().showFillFieldsError(TextUtils.isEmpty(date), presenter.goodsCategory == null,
                        TextUtils.isEmpty(name), TextUtils.isEmpty(cost));
            }
            // The apply item is consumed in both branches, so it never reaches the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and the apply item never
        // appears.
        setHasOptionsMenu(true);
        setTitleRes(R.string.calc_goods);
        binding.dateEdit.setOnTouchListener(new SelectDateTouchListener(this));
        // commentEditField is the category field: showCategory, clearCategory and showExpense
        // write the category name into it.
        binding.commentEditField.setOnTouchListener(new CategoryTouchListener(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_apply, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public final String textOf(TextView view) {
        return view.getText().toString();
    }

    @Override
    public void showDate(String date) {
        binding.dateEdit.setText(date);
    }

    @Override
    public void showCategory(String categoryName) {
        binding.commentEditField.setText(categoryName);
    }

    @Override
    public void showSelectCategory(CalculatorGoodsCategoryEntity category) {
        Context context = getContext();
        // The activity is started with request code 1, the value onActivityResult checks. The
        // current category is passed as "extras_goods", where the categories binder reads it for
        // its presenter.
        int requestCode = CalculatorGoodsCategoriesActivity.DEFAULT_REQUEST_CODE;
        ((Activity) context).startActivityForResult(new Intent(context, CalculatorGoodsCategoriesActivity.class)
                .putExtra("extras_goods", category), 1);
    }

    @Override
    public void showSelectDateDialog() {
        // The picker gets today's day, zero-based month (March is 2) and year from separate
        // Calendar instances, plus the current time in milliseconds. The chosen date is delivered
        // to DatePickerListener.
        DialogHelper.showDatePicker(((androidx.appcompat.app.AppCompatActivity) getActivity()), Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().getTimeInMillis(), null, new DatePickerListener(this));
    }

    @Override
    public void showFillFieldsError(boolean emptyDate, boolean emptyCategory, boolean emptyName, boolean emptyCost) {
        // Each error goes on the layout paired with the edit field the save path reads for that
        // value: literLayout with dateEdit, commentLayout with the category field, costLayout with
        // the name and dateLayout with the cost. The watcher receives the same layout and field
        // pair.
        if (emptyDate) {
            binding.literLayout.setError(getString(R.string.select_date_error));
            binding.dateEdit.addTextChangedListener(new ErrorClearingWatcher(binding.literLayout, binding.dateEdit));
        }
        if (emptyCategory) {
            binding.commentLayout.setError(getString(R.string.select_goods_type));
            binding.commentEditField.addTextChangedListener(new ErrorClearingWatcher(binding.commentLayout, binding.commentEditField));
        }
        if (emptyName) {
            binding.costLayout.setError(getString(R.string.enter_goods_name));
            binding.costEdit.addTextChangedListener(new ErrorClearingWatcher(binding.costLayout, binding.costEdit));
        }
        if (emptyCost) {
            binding.dateLayout.setError(getString(R.string.enter_cost));
            binding.literEdit.addTextChangedListener(new ErrorClearingWatcher(binding.dateLayout, binding.literEdit));
        }
    }

    @Override
    public void showSuccessCreate() {
        Toast.makeText(getContext(), R.string.expense_was_added, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuccessUpdate() {
        Toast.makeText(getContext(), R.string.expense_was_updated, Toast.LENGTH_LONG).show();
    }

    @Override
    public void clearCategory() {
        binding.commentEditField.setText("");
    }

    @Override
    public void showExpense(String date, String name, String cost, String liter, String comment) {
        binding.dateEdit.setText(date);
        binding.commentEditField.setText(name);
        binding.costEdit.setText(cost);
        binding.literEdit.setText(liter);
        binding.commentEdit.setText(comment);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every RESULT_OK from the categories activity carries an Intent, which is why data is
        // dereferenced without a null check. The extras are tested in a fixed order: selection,
        // then deletion, then rename.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            CalculatorExpenseAddGoodsPresenter presenter = this.presenter;
            if (data.hasExtra("extras_goods")) {
                presenter.goodsCategory = (CalculatorGoodsCategoryEntity) data.getSerializableExtra("extras_goods");
                presenter.getViewState().showCategory(presenter.goodsCategory.getName());
            } else if (data.hasExtra("extras_category_deleted")) {
                presenter.goodsCategory = null;
                presenter.getViewState().clearCategory();
            } else if (data.hasExtra("extras_category_new_name")) {
                // A rename updates the existing category object in place, so goodsCategory must
                // already be non-null here.
                presenter.goodsCategory.setName(data.getStringExtra("extras_category_new_name"));
                presenter.getViewState().showCategory(presenter.goodsCategory.getName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
