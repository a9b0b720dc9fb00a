/*
 * Click listener for a JalrotraRadioButtonView that passes each click to the view's trigger.
 */
package app.jalrotra.survey.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryActionClickListener implements View.OnClickListener {

    public final JalrotraRadioButtonView owner;

    public SecondaryActionClickListener(JalrotraRadioButtonView qVar) {
        this.owner = qVar;
    }

    @Override
    public final void onClick(View view) {
        JalrotraRadioButtonView qVar = this.owner;
        Intrinsics.checkNotNullParameter(qVar, "this$0");
        // Selection is not changed here; only the trigger is called.
        qVar.getTrigger().invoke(qVar);
    }
}
