package app.ui.cabinet.callbacks;

import e.s.s;

import ru.brarotra.rosneft.base.ui.fragment.AboutFragment;

/**
 * Reloads the about page whenever a value arrives; the value itself is ignored.
 */
public final class AboutLoadingObserver implements s {
    public final AboutFragment fragment;

    public AboutLoadingObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void a(Object obj) {
        AboutFragment aboutFragment = this.fragment;
        int defaultFlags = AboutFragment.DEFAULT_FLAGS;
        aboutFragment.loadAboutPage();
    }
}
