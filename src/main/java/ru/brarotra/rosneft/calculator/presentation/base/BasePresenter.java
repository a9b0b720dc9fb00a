/*
 * Serves as the base for Moxy presenters whose views are LocationView. It forwards loading state
 * to the view state and keeps itself subscribed to the default EventBus from the first view attach
 * until the presenter is destroyed.
 */
package ru.brarotra.rosneft.calculator.presentation.base;

import moxy.MvpPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.state.BannerState;
import app.location.ui.LocationView;

public abstract class BasePresenter<T extends LocationView> extends MvpPresenter<T> {

    public void showLoading() {
        getViewState().showProgress();
    }

    public void hideLoading() {
        getViewState().hideProgress();
    }

    @Override
    public void onFirstViewAttach() {
        // Moxy calls this once per presenter, so registration is not repeated when a view
        // re-attaches.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Must stay paired with the register call, or the default EventBus keeps a reference to
        // the destroyed presenter.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BannerState state) {}
}
