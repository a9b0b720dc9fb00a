/*
 * Runnable that captures a Navigation item and, when run, asks MainActivity to select the section
 * whose number is that item's type.
 */
package app.feedback.listeners;

import ru.brarotra.rosneft.base.data.entity.Navigation;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public final class NavigationRunnable implements Runnable {
    public final MainActivity activity;
    public final Navigation navigation;

    public NavigationRunnable(final MainActivity mainActivity, final Navigation navigation) {
        this.activity = mainActivity;
        this.navigation = navigation;
    }

    @Override
    public final void run() {
        this.activity.selectSection(this.navigation.getType());
    }

}
