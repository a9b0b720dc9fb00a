/*
 * Observer that turns the cabinet container fragment's options menu on or off, following a stream
 * of Boolean values.
 */
package app.ui.cabinet.callbacks;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;

import ru.brarotra.rosneft.base.ui.fragment.ContainerCabinetFragment;

public final class CabinetMenuObserver implements Observer {
    public final ContainerCabinetFragment fragment;

    public CabinetMenuObserver(ContainerCabinetFragment containerCabinetFragment) {
        this.fragment = containerCabinetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment containerCabinetFragment = this.fragment;
        // The value must be a non-null Boolean. Any other type throws ClassCastException, and null
        // throws when it is unboxed.
        Boolean bool = (Boolean) obj;
        containerCabinetFragment.setHasOptionsMenu(bool.booleanValue());
    }
}
