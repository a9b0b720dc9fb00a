/*
 * Click listener for a DropdownQuestion that reports the click by passing the question to its
 * trigger; the Kotlin check throws if the owner is null.
 */
package app.jalrotra.survey.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final DropdownQuestion owner;

    public ActionClickListener(DropdownQuestion kVar) {
        this.owner = kVar;
    }

    @Override
    public final void onClick(View view) {
        DropdownQuestion kVar = this.owner;
        Intrinsics.checkNotNullParameter(kVar, "this$0");
        kVar.getTrigger().invoke(kVar);
    }
}
