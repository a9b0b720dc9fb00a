/*
 * Click listener for one radio-button option that passes the click to the option's own onClick
 * callback, with the option as argument.
 */
package app.jalrotra.survey.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeClickListener implements View.OnClickListener {
    public final JalrotraRadioButtonList.JalrotraRadioButtonOption owner;

    public InvokeClickListener(JalrotraRadioButtonList.JalrotraRadioButtonOption dVar) {
        this.owner = dVar;
    }

    @Override
    public final void onClick(View view) {
        JalrotraRadioButtonList.JalrotraRadioButtonOption dVar = this.owner;
        Intrinsics.checkNotNullParameter(dVar, "this$0");
        // No checked state changes here; any selection logic is left to that callback.
        dVar.getOnClick().invoke(dVar);
    }
}
