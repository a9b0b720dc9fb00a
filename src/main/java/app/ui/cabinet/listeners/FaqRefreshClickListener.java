/*
 * Retry click for the FAQ screen: it asks the activity's view model, cast to SupportVM, to fetch
 * the FAQ list again.
 */
package app.ui.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.FaqListActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM;

public final class FaqRefreshClickListener implements View.OnClickListener {
    public final FaqListActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The field is typed AbsVM; any other view model class makes the cast below throw
        // ClassCastException.
        AbsVM mViewModel = this.activity.mViewModel;
        ((SupportVM) mViewModel).getFaqListAsync();
    }

    public FaqRefreshClickListener(FaqListActivity activity) {
        this.activity = activity;
    }
}
