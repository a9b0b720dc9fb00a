/*
 * Click handler given to the read-all dialog; it asks the events container's view model to send
 * the read-all request for what's-new items.
 */
package app.ui.cabinet.callbacks;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;
import ru.brarotra.rosneft.base.vm.events.ContainerEventsVM;

public final class ReadAllWhatsNewClickListener implements View.OnClickListener {
    public final ContainerEventsFragment fragment;

    public ReadAllWhatsNewClickListener(ContainerEventsFragment containerEventsFragment) {
        this.fragment = containerEventsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The viewModel field is cast to ContainerEventsVM, so the fragment must hold a view model
        // of that type or the click throws ClassCastException.
        ContainerEventsFragment containerEventsFragment = this.fragment;
        ((ContainerEventsVM) containerEventsFragment.viewModel).sendWhatsNewReadAll();
    }
}
