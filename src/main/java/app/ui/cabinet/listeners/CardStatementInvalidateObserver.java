/*
 * LiveData observer that rebuilds the options menu of CardStatementListActivity each time a
 * loading state is delivered.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CardStatementInvalidateObserver implements Observer {
    public final CardStatementListActivity activity;

    public CardStatementInvalidateObserver(final CardStatementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        final AppCompatActivity activity = this.activity;
        // The value is cast but never read; only the change event matters, and a value of another
        // type throws here.
        final AsyncLoading asyncLoading = (AsyncLoading) object;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Makes the framework call the menu creation and preparation callbacks again before the
        // menu is next shown.
        activity.supportInvalidateOptionsMenu();
    }
}
