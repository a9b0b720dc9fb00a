/*
 * Click listener for a category icon: it flips the icon's selected flag, redraws its highlight and
 * then calls the given trigger.
 */
package app.jalrotra.survey.view;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final CategoriesView.CategoryIcon owner;

    public final Function1 trigger;

    public ToggleClickListener(CategoriesView.CategoryIcon fVar, Function1 lVar) {
        this.owner = fVar;
        this.trigger = lVar;
    }

    @Override
    public final void onClick(View view) {
        CategoriesView.CategoryIcon fVar = this.owner;
        Function1 lVar = this.trigger;
        Intrinsics.checkNotNullParameter(fVar, "this$0");
        Intrinsics.checkNotNullParameter(lVar, "$trigger");
        // The flag flips before applyHighlight and the trigger, so both see the new value. An
        // unselected icon is highlighted before the callback runs.
        fVar.selected = !fVar.selected;
        fVar.applyHighlight(fVar.selected);
        lVar.invoke(fVar);
    }
}
