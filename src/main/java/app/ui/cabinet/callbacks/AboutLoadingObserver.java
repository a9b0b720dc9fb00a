/*
 * LiveData observer that makes the About fragment load its page again on every change. The emitted
 * value is ignored, so only the fact that something changed matters.
 */
package app.ui.cabinet.callbacks;

import androidx.lifecycle.Observer;

import ru.brarotra.rosneft.base.ui.fragment.AboutFragment;

public final class AboutLoadingObserver implements Observer {
    public final AboutFragment fragment;

    public AboutLoadingObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AboutFragment aboutFragment = this.fragment;
        aboutFragment.loadAboutPage();
    }
}
