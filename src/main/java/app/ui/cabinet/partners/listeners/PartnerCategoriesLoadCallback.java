/*
 * Success path for the partner categories screen. It receives a list of category ids and rebuilds
 * the container with one checked row for each known category whose id is in that list. Rows follow
 * the order of PartnerCategory.getAll(), not the order of the loaded list. Each row opens its
 * category's partner list through a click listener in this package.
 */
package app.ui.cabinet.partners.listeners;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.ui.binding.CategoriesBaseBinding;
import app.ui.binding.CheckedItemBinding;
import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.PartnerCategory;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersCategoryActivity;

public final class PartnerCategoriesLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final ProgramPartnersCategoryActivity activity;

    @Override
    public final void onSuccess(Object data) {
        ProgramPartnersCategoryActivity activity = this.activity;
        // This is a raw List tested with a boxed Integer, so ids must be stored as Integer to
        // match. For example, a list of [2, 5] shows only the categories with ids 2 and 5.
        List list = (List) data;
        CategoriesBaseBinding categoriesBaseBinding = activity.binding;
        // Clearing first stops repeated loads from stacking duplicate rows. An empty list leaves
        // the container empty.
        categoriesBaseBinding.container.removeAllViews();
        // Only categories present in the loaded id list are shown
        for (PartnerCategory partnerCategory : PartnerCategory.getAll()) {
            if (list.contains(Integer.valueOf(partnerCategory.getId()))) {
                // The row is inflated with a null parent and attachToRoot false, so it is added to
                // the container by hand below.
                ViewDataBinding inflate = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_program_partners_category_item, (ViewGroup) null, false);
                CheckedItemBinding checkedItemBinding = (CheckedItemBinding) inflate;
                checkedItemBinding.checkedTextView.setText(partnerCategory.getValue());
                checkedItemBinding.checkedTextView.setCompoundDrawablesWithIntrinsicBounds(partnerCategory.getIcon(), 0, 0, 0);
                // Every row that is shown starts checked.
                checkedItemBinding.checkedTextView.setChecked(true);
                // Each row gets its own listener bound to that row's category.
                checkedItemBinding.contentLayout.setOnClickListener(new PartnerCategoryClickListener(activity, partnerCategory));
                CategoriesBaseBinding categoriesBaseBinding2 = activity.binding;
                categoriesBaseBinding2.container.addView(checkedItemBinding.getRoot());
            }
        }
    }

    public PartnerCategoriesLoadCallback(ProgramPartnersCategoryActivity programPartnersCategoryActivity) {
        this.activity = programPartnersCategoryActivity;
    }
}
