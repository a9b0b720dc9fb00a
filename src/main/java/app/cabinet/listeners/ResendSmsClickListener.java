/*
 * Click handler on the registration code step that asks RegCodeVM to send the SMS again for the
 * fragment's card and phone, with no wait check like the one in ResendCodeClickListener.
 */
package app.cabinet.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;
import ru.brarotra.rosneft.base.vm.registration.RegCodeVM;

public final class ResendSmsClickListener implements View.OnClickListener {
    public final RegCodeFragment fragment;

    public ResendSmsClickListener(RegCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RegCodeFragment fragment = this.fragment;
        RegCodeVM regCodeVM = (RegCodeVM) fragment.viewModel;
        regCodeVM.sendSmsAsync(fragment.card, fragment.phone);
    }
}
