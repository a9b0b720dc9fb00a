/*
 * Click listener for a CheckboxQuestion that flips its checkbox and then notifies the question's
 * trigger.
 */
package app.jalrotra.survey.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CheckboxClickListener implements View.OnClickListener {

    public final CheckboxQuestion owner;

    public CheckboxClickListener(CheckboxQuestion nVar) {
        this.owner = nVar;
    }

    @Override
    public final void onClick(View view) {
        CheckboxQuestion nVar = this.owner;
        Intrinsics.checkNotNullParameter(nVar, "this$0");
        // Flipping first means the trigger sees the updated checked state.
        nVar.getBinding().checkBox.setChecked(!nVar.getBinding().checkBox.isChecked());
        nVar.getTrigger().invoke(nVar);
    }
}
