/*
 * Click listener for a DatePickerQuestion: it hands the question's edit text to onDatePickerClick,
 * then calls the question's trigger.
 */
package app.jalrotra.survey.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DateFieldClickListener implements View.OnClickListener {

    public final DatePickerQuestion owner;

    public DateFieldClickListener(DatePickerQuestion pVar) {
        this.owner = pVar;
    }

    @Override
    public final void onClick(View view) {
        DatePickerQuestion pVar = this.owner;
        Intrinsics.checkNotNullParameter(pVar, "this$0");
        pVar.onDatePickerClick.invoke(pVar.getBinding().editText);
        // The trigger fires on the click itself, not when a date is chosen.
        pVar.getTrigger().invoke(pVar);
    }
}
