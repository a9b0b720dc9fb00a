/*
 * Success callback for the partner list. The result list replaces the adapter's items, and the
 * empty-state text is shown when StringUtils.isEmpty reports the list empty.
 */
package app.ui.cabinet.partners.listeners;

import java.util.List;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersListActivity;

public final class ProgramPartnersListLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final ProgramPartnersListActivity activity;

    public ProgramPartnersListLoadCallback(final ProgramPartnersListActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result){
        final var cThis = activity;

        Intrinsics.checkNotNullParameter(cThis, "this$0");
        // A null result throws here, before the adapter is touched. The adapter must also be set,
        // or the next check throws.
        Intrinsics.checkNotNullParameter(result, "list");

        Intrinsics.checkNotNull(cThis.adapter);
        cThis.adapter.setItems((List) result);
        final var emptyView = cThis.getBinding().emptyText;
        // Example: an empty list makes the empty text visible; a list of 4 partners hides it.
        final boolean emptyViewVisibility = StringUtils.isEmpty((List) result);

        cThis.setVisibility(emptyView, emptyViewVisibility);
    }
}
