/*
 * Applies a loaded personal list to PersonalFragment. The result replaces the fragment's items in
 * place, the technical-work alert and the error layout are hidden, an empty result switches the
 * screen to the empty-state message, and the adapter is then given the fragment's items list.
 */
package ui.events.listeners;

import android.view.View;

import java.util.List;

import app.ui.adapter.ActionsAdapter;
import app.ui.cabinet.watch.AsyncResultObserver;
import app.util.StringUtils;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.events.PersonalFragment;

public final class PersonalLoadedCallback implements AsyncResultObserver.SuccessCallback {
    public final PersonalFragment fragment;

    public PersonalLoadedCallback(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onSuccess(Object result) {
        // The result arrives as an untyped Object and is cast to a raw List; a non-List result
        // throws ClassCastException.
        List list = (List) result;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        technicalWorkAlert.hide();
        fragment.getBinding().errorLayout.setVisibility(View.GONE);
        // Clearing and refilling keeps the fragment's own list instance, which is the one handed
        // to the adapter below, instead of storing the result object.
        fragment.items.clear();
        List items = fragment.items;
        items.addAll(list);
        // Example: zero entries hides contentLayout and shows errorLayout with
        // R.string.empty_actions_text. Two entries skip this block, and this method then leaves
        // contentLayout's visibility as it was.
        if (StringUtils.isEmpty(fragment.items)) {
            fragment.getBinding().contentLayout.setVisibility(View.GONE);
            fragment.getBinding().errorLayout.setVisibility(View.VISIBLE);
            fragment.getBinding().emptyText.setText(R.string.empty_actions_text);
        }
        ActionsAdapter adapter = fragment.adapter;
        // The adapter is updated in both branches, so it also receives the emptied list.
        adapter.setItems(fragment.items);
    }
}
