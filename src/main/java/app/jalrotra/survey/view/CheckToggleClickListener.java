/*
 * Click listener for one checkbox option: it flips the option's checkbox and then calls the given
 * trigger with that option.
 */
package app.jalrotra.survey.view;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckToggleClickListener implements View.OnClickListener {
    public final CheckboxListQuestion.CheckboxOption owner;

    public final Function1 trigger;

    public CheckToggleClickListener(CheckboxListQuestion.CheckboxOption aVar, Function1 lVar) {
        this.owner = aVar;
        this.trigger = lVar;
    }

    @Override
    public final void onClick(View view) {
        CheckboxListQuestion.CheckboxOption aVar = this.owner;
        Function1 lVar = this.trigger;
        Intrinsics.checkNotNullParameter(aVar, "this$0");
        // Both captured values must be non-null; otherwise these checks throw.
        Intrinsics.checkNotNullParameter(lVar, "$trigger");
        // The checkbox is flipped before the trigger runs, so the trigger reads the new checked
        // state.
        aVar.getBinding().checkBox.setChecked(!aVar.getBinding().checkBox.isChecked());
        lVar.invoke(aVar);
    }
}
