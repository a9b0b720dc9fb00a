/*
 * Lists services/jobs categories for selection, with pull-to-refresh, endless paging, adding,
 * renaming and deleting. The presenter drives it through CategoryView. initViews sets up the list,
 * adapter and paging listener, showCategoriesList appends each loaded page, and the presenter
 * detaches the load-more listener at the start of each load. Choosing an item returns it to the
 * caller under "extras_category". Pressing back returns a deletion or rename result instead when
 * the presenter recorded one. The add, rename and delete dialogs hand their input to listener
 * objects that receive this activity.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import moxy.presenter.InjectPresenter;

import app.scroll.EndlessScrollListener;
import app.scroll.ValueCallback;
import app.location.ui.BaseLocationActivity;
import app.location.ui.ItemSelectionCallback;
import app.calculator.expense.servicecategories.AddCategoryClickListener;
import app.calculator.expense.servicecategories.CategoriesAdapter;
import app.calculator.expense.servicecategories.CategoriesRefreshListener;
import app.calculator.expense.servicecategories.CategoryRenameListener;
import app.calculator.expense.servicecategories.CategoryView;
import app.calculator.expense.servicecategories.DeleteCategoryClickListener;
import app.ui.cabinet.form.DrawableItemDivider;
import app.ui.binding.CategoriesBindingBase;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;

public class CalculatorServicesJobCategoriesActivity extends BaseLocationActivity implements CategoryView, ItemSelectionCallback, ValueCallback {

    public CategoriesBindingBase binding;
    /**
     * Created in initViews. addOnLoadMoreListener and removeOnLoadMoreListener use this same
     * instance, so neither may run before initViews.
     */
    public EndlessScrollListener paginationListener;

    @InjectPresenter
    public CalculatorServicesJobCategoriesPresenter presenter;

    @Override
    public void initViews(final CalculatorServicesJobCategoryEntity selectedCategory) {
        setTitle(R.string.categories_of_services_jobs);

        binding.refreshLayout.setOnRefreshListener(new CategoriesRefreshListener(this));
        binding.categoriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.categoriesList.addItemDecoration(new DrawableItemDivider(this, R.drawable.item_decorator_light_gray), -1);
        // The adapter receives the current selection and this activity, which implements
        // ItemSelectionCallback and ValueCallback.
        binding.categoriesList.setAdapter(new CategoriesAdapter(this, selectedCategory, this));
        // The page number and item count passed here are ignored; the presenter pages by the
        // lastId it keeps, not by page index.
        paginationListener = new EndlessScrollListener(binding.categoriesList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadCategories();
            }
        };
    }

    @Override
    public void addOnLoadMoreListener() {
        binding.categoriesList.addOnScrollListener(paginationListener);
    }

    @Override
    public void removeOnLoadMoreListener() {
        binding.categoriesList.removeOnScrollListener(paginationListener);
    }

    @Override
    public void showCategoriesList(List<CalculatorServicesJobCategoryEntity> categories) {
        ((CategoriesAdapter) binding.categoriesList.getAdapter()).addCategories(categories);
    }

    @Override
    public void removeCategoryItem(CalculatorServicesJobCategoryEntity category) {
        CategoriesAdapter adapter = (CategoriesAdapter) binding.categoriesList.getAdapter();
        // The position is taken while the category is still in adapter.items; indexOf matches
        // through the entity's equals.
        int i = adapter.items.indexOf(category);
        adapter.notifyItemRemoved(i);
        adapter.items.remove(category);
    }

    @Override
    public void updateCategoryItem(CalculatorServicesJobCategoryEntity category) {
        CategoriesAdapter adapter = (CategoriesAdapter) binding.categoriesList.getAdapter();
        // Only redraws the row found by indexOf; the item stored in the list is not replaced.
        adapter.notifyItemChanged(adapter.items.indexOf(category));
    }

    @Override
    public void hideProgress() {
        // Besides the base progress handling, stops the pull-to-refresh spinner, so a refresh ends
        // on the same signal as a load.
        super.hideProgress();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void setCategoryDeletedResult() {
        // Closes the screen; the fragment reacts to "extras_category_deleted" by clearing its
        // selected category.
        setResult(RESULT_OK, new Intent().putExtra("extras_category_deleted", true));
        finish();
    }

    @Override
    public void setCategoryUpdatedResult(String categoryName) {
        // Closes the screen with the new name under "extras_category_new_name".
        setResult(RESULT_OK, new Intent().putExtra("extras_category_new_name", categoryName));
        finish();
    }

    @Override
    public void onItemSelected(Object item) {
        CalculatorServicesJobCategoryEntity category = (CalculatorServicesJobCategoryEntity) item;
        // Returns the whole entity, which the fragment stores as its selection and shows by name.
        setResult(RESULT_OK, new Intent().putExtra("extras_category", category));
        finish();
    }

    @Override
    public void onSuccess(Object arg) {
        // Opens the edit dialog prefilled with the category's name; CategoryRenameListener gets
        // the category and the edit text to read when Save is pressed.
        final CalculatorServicesJobCategoryEntity category = (CalculatorServicesJobCategoryEntity) arg;
        // A null parent is passed because the builder attaches this view to the dialog through
        // setView.
        View dialogView = LayoutInflater.from(CalculatorServicesJobCategoriesActivity.this).inflate(R.layout.dialog_calculator_edit_categories, null);
        final EditText editCategoryFile = (EditText) dialogView.findViewById(R.id.editName);
        editCategoryFile.setText(category.getName());

        AlertDialog.Builder builder = new AlertDialog.Builder(CalculatorServicesJobCategoriesActivity.this);
        builder.setTitle(R.string.edit);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.caps_save, new CategoryRenameListener(this, category, editCategoryFile));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    @Override
    public void onFailure(Object arg) {
        // Asks before deleting: only the positive button hands the category to
        // DeleteCategoryClickListener, and the negative button just closes the dialog.
        final CalculatorServicesJobCategoryEntity category = (CalculatorServicesJobCategoryEntity) arg;
        AlertDialog.Builder builder = new AlertDialog.Builder(CalculatorServicesJobCategoriesActivity.this);
        builder.setTitle(R.string.attention);
        builder.setMessage(R.string.all_expenses_which_use_this_was_deleted_if_delete_this_categories);
        builder.setPositiveButton(R.string.yes, new DeleteCategoryClickListener(this, category));
        builder.setNegativeButton(R.string.no, null);
        builder.show();
    }

    /**
     * Exposes the default back handling, which the override below otherwise replaces.
     */
    public void callSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        CalculatorServicesJobCategoriesPresenter presenter = this.presenter;
        // A deletion wins over a rename: when both flags are set, only the deletion result is
        // returned. With neither flag set, the default back handling runs.
        if (presenter.categoryDeleted) {
            presenter.getViewState().setCategoryDeletedResult();
        } else if (presenter.nameChanged) {
            presenter.getViewState().setCategoryUpdatedResult(presenter.selectedCategory.getName());
        } else {
            callSuperBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view and binding are set before super.onCreate, so binding already exists
        // for anything the base onCreate triggers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator_expense_add_goods_categories);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item opens an empty name dialog; AddCategoryClickListener reads the edit text
        // when Create is pressed.
        if (item.getItemId() == R.id.add) {
            View dialogView = LayoutInflater.from(CalculatorServicesJobCategoriesActivity.this).inflate(R.layout.dialog_calculator_edit_categories, null);
            final EditText editCategoryFile = (EditText) dialogView.findViewById(R.id.editName);

            AlertDialog.Builder builder = new AlertDialog.Builder(CalculatorServicesJobCategoriesActivity.this);
            builder.setTitle(R.string.add);
            builder.setView(dialogView);
            builder.setPositiveButton(R.string.create, new AddCategoryClickListener(this, editCategoryFile));
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        }

        // The base call runs for every item, including add.
        return super.onOptionsItemSelected(item);
    }
}
