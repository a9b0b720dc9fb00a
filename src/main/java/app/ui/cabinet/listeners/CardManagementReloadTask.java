/*
 * Runnable that reloads card settings by calling loadCardSettings on the card management activity
 * when run, after checking that the activity reference is not null.
 */
package app.ui.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CardManagementReloadTask implements Runnable {
    public final CardManagementActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        CardManagementActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadCardSettings();
    }

    public CardManagementReloadTask(CardManagementActivity cardManagementActivity) {
        this.activity = cardManagementActivity;
    }
}
