/*
 * Fills the FAQ screen when its list arrives. The title view's visibility is set from whether the
 * list is empty, then the same list is handed to the adapter.
 */
package app.ui.cabinet.listeners;

import java.util.List;

import ru.brarotra.rosneft.base.ui.activity.cabinet.FaqListActivity;
import app.ui.adapter.ActionsAdapter;
import app.ui.binding.RecyclerBinding;
import app.ui.cabinet.watch.AsyncResultObserver;
import app.util.StringUtils;

public final class FaqListLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final FaqListActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        FaqListActivity activity = this.activity;
        // This is a raw List cast, and the elements are passed on without any type check here.
        List list = (List) obj;
        RecyclerBinding mBind = activity.binding;
        // Visibility follows StringUtils.isEmpty applied to the list, so the title's state differs
        // between an empty and a non-empty result.
        activity.setVisibility(mBind.titleView, StringUtils.isEmpty(list));
        ActionsAdapter adapter = activity.adapter;
        adapter.setItems(list);
    }

    public FaqListLoadCallback(FaqListActivity activity) {
        this.activity = activity;
    }
}
