/*
 * Stateless click listener, shared through one static instance, that posts a new ResultState on
 * the default EventBus for each click, whatever view was clicked.
 */
package app.feedback.listeners;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.ui.state.ResultState;

public final class EventBusClickListener implements View.OnClickListener {
    public static final EventBusClickListener instance;

    static {
        instance = new EventBusClickListener();
    }

    @Override
    public final void onClick(final View view) {
        EventBus.getDefault().post(new ResultState());
    }

}
