/*
 * One listener per partner category row: a click flips the row's checked text, mirrors the new
 * state onto its divider, and adds or removes that category's id in FilterMapActivity's
 * PointsFilter. The row updates its own views, so updateFilterViews is not called here.
 */
package app.points.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CheckedTextBinding;
import ru.brarotra.rosneft.base.data.entity.PartnerCategory;
import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity;

public final class PartnerCategoryClickListener
implements View.OnClickListener {
    /**
     * bind, activity and category are fixed at construction, tying this listener to one row and
     * one category.
     */
    public final CheckedTextBinding bind;
    public final FilterMapActivity activity;
    public final PartnerCategory category;

    @Override
    public final void onClick(View view) {
        CheckedTextBinding checkedTextBinding = this.bind;
        FilterMapActivity filterMapActivity = this.activity;
        PartnerCategory partnerCategory = this.category;
        Intrinsics.checkNotNullParameter(checkedTextBinding, "$bind");
        Intrinsics.checkNotNullParameter((Object)filterMapActivity, "this$0");
        // The new state is the negation of the current one; it drives both the check mark and the
        // divider so the two stay in step.
        boolean bl = checkedTextBinding.checkedText.isChecked() ^ true;
        checkedTextBinding.checkedText.setChecked(bl);
        checkedTextBinding.divider.setSelected(bl);
        PointsFilter pointsFilter = filterMapActivity.mFilter;
        // The filter is checked only after the row has changed, so a null filter fails with the
        // row already flipped.
        Intrinsics.checkNotNull((Object)pointsFilter);
        pointsFilter.addOrRemovePartnerId(partnerCategory.getId());
    }

    public PartnerCategoryClickListener(CheckedTextBinding bind, FilterMapActivity activity, PartnerCategory category) {
        this.bind = bind;
        this.activity = activity;
        this.category = category;
    }
}
