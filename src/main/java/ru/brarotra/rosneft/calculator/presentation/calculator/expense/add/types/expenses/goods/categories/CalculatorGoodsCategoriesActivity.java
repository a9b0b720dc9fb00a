/*
 * Lists goods categories in a paged, pull-to-refresh list and lets the user pick, add, rename or
 * delete one, reporting the outcome through the activity result. Picking an item returns it under
 * "extras_goods". On back press the presenter's deleted and renamed flags choose between a
 * deletion result, a rename result carrying the presenter's category name, or a plain back. The
 * add, edit and delete dialogs pass their input to click listeners built with this activity. An
 * EndlessScrollListener drives paging, and the presenter detaches and reattaches it through the
 * view.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.ui.BaseLocationActivity;
import app.location.ui.ItemSelectionCallback;
import app.calculator.category.view.AddCategoryClickListener;
import app.calculator.category.view.CategoriesAdapter;
import app.calculator.category.view.CategoriesRefreshListener;
import app.calculator.category.view.CategoriesView;
import app.calculator.category.view.DeleteCategoryClickListener;
import app.calculator.category.view.EditCategoryClickListener;
import app.scroll.EndlessScrollListener;
import app.scroll.ValueCallback;
import app.ui.binding.CategoriesBindingBase;
import app.ui.cabinet.form.DrawableItemDivider;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;

public class CalculatorGoodsCategoriesActivity extends BaseLocationActivity
        implements CategoriesView, ItemSelectionCallback, ValueCallback {

    public static final int DEFAULT_REQUEST_CODE = 0;

    @InjectPresenter
    public CalculatorGoodsCategoriesPresenter presenter;

    public CategoriesBindingBase binding;
    public EndlessScrollListener endlessScrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate runs, so code reached from the base class's
        // onCreate already sees it.
        binding = (CategoriesBindingBase) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_calculator_expense_add_goods_categories);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cancel button has no listener, so it only closes the dialog. The entered name goes
        // only to AddCategoryClickListener on Create.
        if (item.getItemId() == R.id.add) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_calculator_edit_categories, null);
            EditText nameEdit = (EditText) view.findViewById(R.id.editName);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.add);
            builder.setView(view);
            builder.setPositiveButton(R.string.create, new AddCategoryClickListener(this, nameEdit));
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFailure(Object item) {
        CalculatorGoodsCategoryEntity category = (CalculatorGoodsCategoryEntity) item;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.attention);
        builder.setMessage(R.string.all_expenses_which_use_this_was_deleted_if_delete_this_categories);
        builder.setPositiveButton(R.string.yes, new DeleteCategoryClickListener(this, category));
        builder.setNegativeButton(R.string.no, null);
        builder.show();
    }

    @Override
    public void onSuccess(Object item) {
        CalculatorGoodsCategoryEntity category = (CalculatorGoodsCategoryEntity) item;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_calculator_edit_categories, null);
        EditText nameEdit = (EditText) view.findViewById(R.id.editName);
        nameEdit.setText(category.getName());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.edit);
        builder.setView(view);
        builder.setPositiveButton(R.string.caps_save, new EditCategoryClickListener(this, category, nameEdit));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    @Override
    public void onItemSelected(Object item) {
        CalculatorGoodsCategoryEntity category = (CalculatorGoodsCategoryEntity) item;
        setResult(Activity.RESULT_OK,
                new Intent().putExtra("extras_goods", category));
        finish();
    }

    @Override
    public void updateCategoryItem(CalculatorGoodsCategoryEntity item) {
        CategoriesAdapter adapter = (CategoriesAdapter) binding.categoriesList.getAdapter();
        // indexOf matches by equals, so the item must be in the adapter's list for the right row
        // to refresh.
        int index = adapter.items.indexOf(item);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void addOnLoadMoreListener() {
        binding.categoriesList.addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void removeOnLoadMoreListener() {
        binding.categoriesList.removeOnScrollListener(endlessScrollListener);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * The presenter calls this before its first loadCategories, so endlessScrollListener exists
     * before the remove and add load-more calls use it. The listener is created here but attached
     * only by addOnLoadMoreListener.
     */
    @Override
    public void initInitViews(CalculatorGoodsCategoryEntity category) {
        setTitle(getString(R.string.goods_categories));
        binding.refreshLayout.setOnRefreshListener(new CategoriesRefreshListener(this));
        binding.categoriesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // An index of -1 appends the divider after any existing decorations.
        binding.categoriesList.addItemDecoration(new DrawableItemDivider(this, R.drawable.item_decorator_light_gray), -1);
        binding.categoriesList.setAdapter(new CategoriesAdapter(this, category, this));
        endlessScrollListener = new EndlessScrollListener(binding.categoriesList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                CalculatorGoodsCategoriesActivity.this.presenter.loadCategories();
            }
        };
    }

    @Override
    public void showCategoriesList(List<CalculatorGoodsCategoryEntity> categories) {
        ((CategoriesAdapter) binding.categoriesList.getAdapter()).setItems(categories);
    }

    @Override
    public void removeCategoryItem(CalculatorGoodsCategoryEntity category) {
        CategoriesAdapter adapter = (CategoriesAdapter) binding.categoriesList.getAdapter();
        // The index is read before removal, because indexOf would return -1 once the category is
        // gone from the list.
        int index = adapter.items.indexOf(category);
        adapter.notifyItemRemoved(index);
        adapter.items.remove(category);
    }

    @Override
    public void setCategoryDeletedResult() {
        setResult(Activity.RESULT_OK,
                new Intent().putExtra("extras_category_deleted", true));
        finish();
    }

    @Override
    public void setCategoryUpdatedResult(String updatedCategoryName) {
        setResult(Activity.RESULT_OK,
                new Intent().putExtra("extras_category_new_name", updatedCategoryName));
        finish();
    }

    public void closeWithoutResult() {
        // Calls the superclass directly, so this class's onBackPressed override is bypassed and
        // does not run again.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        CalculatorGoodsCategoriesPresenter presenter = this.presenter;
        // deleted is checked first, so a category that was both renamed and deleted returns only
        // the deletion result. The rename path requires presenter.category to be non-null.
        if (presenter.deleted) {
            presenter.getViewState().setCategoryDeletedResult();
        } else if (presenter.renamed) {
            presenter.getViewState().setCategoryUpdatedResult(presenter.category.getName());
        } else {
            closeWithoutResult();
        }
    }
}
