package app.cabinet.listeners;

import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.component.widget.RosneftWidget;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;

import app.ui.state.ViewState;

/**
 * Run after authentication. It restores the content, posts a new ViewState on the EventBus, then
 * updates all widgets.
 */
public final class AuthUpdateTask implements Runnable {
    public final AuthFragment fragment;

    public AuthUpdateTask(AuthFragment authFragment) {
        this.fragment = authFragment;
    }

    @Override
    public final void run() {
        AuthFragment authFragment = this.fragment;
        TechnicalWorkAlert technicalWorkAlert = authFragment.technicalWorkAlert;
        technicalWorkAlert.showContent();
        org.greenrobot.eventbus.EventBus.getDefault().post(new ViewState());
        RosneftWidget.Companion.sendUpdateBroadcast();
    }
}
