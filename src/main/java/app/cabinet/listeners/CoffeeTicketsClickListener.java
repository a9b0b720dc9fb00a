/*
 * Click handler on the cabinet screen that opens ActionCoffeeTicketsActivity, with no analytics
 * tracking.
 */
package app.cabinet.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity;
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CoffeeTicketsClickListener implements View.OnClickListener {
    public final CabinetFragment fragment;

    public CoffeeTicketsClickListener(CabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AbsFragment fragment = this.fragment;
        // progressHost is the Context for both the Intent and startActivity, so a null host at
        // click time throws a NullPointerException.
        Context context = fragment.progressHost;
        context.startActivity(new Intent(context, ActionCoffeeTicketsActivity.class));
    }
}
