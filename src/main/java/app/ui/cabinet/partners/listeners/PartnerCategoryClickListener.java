/*
 * Click handler bound to one partner category. It opens the partner list screen for that category
 * and passes the category's id and display value as intent extras. The categories load callback
 * creates one of these for each row it shows.
 */
package app.ui.cabinet.partners.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ru.brarotra.rosneft.base.data.entity.PartnerCategory;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersCategoryActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersListActivity;

public final class PartnerCategoryClickListener implements View.OnClickListener {
    public final ProgramPartnersCategoryActivity activity;
    public final PartnerCategory category;

    @Override
    public final void onClick(View view) {
        ProgramPartnersCategoryActivity programPartnersCategoryActivity = this.activity;
        PartnerCategory partnerCategory = this.category;
        int id = partnerCategory.getId();
        String value = partnerCategory.getValue();
        Context context = programPartnersCategoryActivity;
        // The extras are "EXTRA_CATEGORY_ID" (an int) and "EXTRA_CATEGORY_NAME" (a String). The
        // list screen must read them with the same keys and types.
        Intent putExtra = new Intent(context, ProgramPartnersListActivity.class).putExtra("EXTRA_CATEGORY_ID", id).putExtra("EXTRA_CATEGORY_NAME", value);
        context.startActivity(putExtra);
    }

    public PartnerCategoryClickListener(ProgramPartnersCategoryActivity programPartnersCategoryActivity, PartnerCategory partnerCategory) {
        this.activity = programPartnersCategoryActivity;
        this.category = partnerCategory;
    }
}
