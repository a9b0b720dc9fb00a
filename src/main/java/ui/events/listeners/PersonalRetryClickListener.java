/*
 * Click handler that calls reloadPersonal on the fragment, whichever view was clicked.
 */
package ui.events.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.events.PersonalFragment;

public final class PersonalRetryClickListener implements View.OnClickListener {
    public final PersonalFragment fragment;

    public PersonalRetryClickListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        fragment.reloadPersonal();
    }
}
