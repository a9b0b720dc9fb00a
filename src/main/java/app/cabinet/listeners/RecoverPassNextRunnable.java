/*
 * Moves the password-recovery flow from its start step to its finish step. It stamps the
 * activity's startTime, packs the phone number, title and hint into a Bundle, and navigates with
 * the fragment's NavController. RecoverPassResponseCallback sets title and hint before posting
 * this runnable, so the fields are filled when they are read here.
 */
package app.cabinet.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.ui.binding.TextInputBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.RecoverPassActivity;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RecoverPassStartFragment;

public final class RecoverPassNextRunnable implements Runnable {
    public final RecoverPassStartFragment fragment;

    public RecoverPassNextRunnable(RecoverPassStartFragment recoverPassStartFragment) {
        this.fragment = recoverPassStartFragment;
    }

    @Override
    public final void run() {
        RecoverPassActivity recoverPassActivity = fragment.recoverActivity;
        if (recoverPassActivity != null) {
            // The timestamp is taken before navigating; when the fragment has no
            // RecoverPassActivity this step is skipped and navigation still proceeds.
            recoverPassActivity.startTime = System.currentTimeMillis();
        }
        Bundle bundle = new Bundle();
        TextInputBinding binding = fragment.binding;
        // Stays null if the binding or its text input is gone, in which case EXTRA_PHONE is stored
        // as null.
        String phone = null;
        if (binding != null) {
            TextInput phoneInput = binding.textInput;
            if (phoneInput != null) {
                phone = phoneInput.getCleanText();
            }
        }
        bundle.putString("EXTRA_PHONE", phone);
        bundle.putString("EXTRA_TITLE", fragment.title);
        bundle.putString("EXTRA_HINT", fragment.hint);
        // Navigation exceptions, such as the current destination having no such action, are logged
        // rather than propagated, so the step simply does not advance. A null NavController skips
        // navigation without logging.
        try {
            NavController navController = fragment.navController;
            if (navController != null) {
                navController.navigate(R.id.action_recoverPassStartFragment_to_recoverPassFinishFragment, bundle);
            }
        } catch (Exception ex) {
            app.wiring.ComponentInjector.logError("RecoverPassStartFragment next() error " + ex);
        }
    }
}
