/*
 * Base fragment that fetches its view model from the activity, using the class named as its
 * generic argument, and lets a LoadingStateObserver follow that model's async status. It registers
 * itself as a lifecycle observer, so every resume calls onResumed and the first resume also calls
 * the subclass's loadData. The snackbar helper, main-thread handler and host activity are set in
 * onCreate and used by the message and loading helpers. The swipe-refresh layout is searched for
 * once the activity is created and used only if one was found.
 */
package ru.brarotra.rosneft.base.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.feedback.listeners.BaseViewModelActivity;
import app.ui.cabinet.form.SnackbarHelper;
import app.ui.cabinet.callbacks.LoadingStateObserver;
import app.common.AppUtils;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;
import ru.brarotra.rosneft.base.vm.AbsVM;

public abstract class AbsFragment<T extends AbsVM> extends Fragment implements LifecycleObserver {

    public T viewModel;
    public Handler handler;
    /**
     * Set on the first resume, so later resumes skip loadData unless this flag is cleared again.
     */
    public boolean dataLoaded;
    public SnackbarHelper messenger;
    /**
     * The host activity must be a BaseViewModelActivity, or the cast in onCreate throws.
     */
    public BaseViewModelActivity progressHost;
    public CustomSwipeRefreshLayout swipeRefreshLayout;

    public void onResumed() {
    }

    public void onRefreshed() {}

    public void onNetworkRetry() {}

    public void onPrepareView() {}

    public abstract void loadData();

    public void showError(AsyncError error) {
        messenger.show(getView(), progressHost.getErrorMsg(error));
    }

    public void setActivityTitle(int stringId) {
        if (null != getActivity()) {
            getActivity().setTitle(stringId);
        }
    }

    public void setViewVisibility(View view, boolean status) {
        view.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void setLoading(boolean status) {
        // Any snackbar on screen is dismissed before the loading state changes.
        messenger.dismiss();

        if (status) {
            CustomSwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.show();
        }
        else progressHost.startProgressDialog((ViewGroup) getView(),false);
    }

    public void showMessage(int resId) {
        messenger.show(getView(), getString(resId));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (null != getView())
            swipeRefreshLayout = AppUtils.findFirstChildOfType((ViewGroup) getView(), CustomSwipeRefreshLayout.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed on to every child fragment, so nested fragments receive results too.
        for (Fragment fragment : getChildFragmentManager().getFragments())
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        messenger = new SnackbarHelper();
        handler = new Handler(Looper.getMainLooper());
        // Has to be set before the provider below, which uses this activity as its owner so
        // fragments of one activity share one model instance.
        progressHost = (BaseViewModelActivity) getActivity();

        // The view model class is taken from the fragment's generic type argument
        Type type = getClass().getGenericSuperclass();
        // Only a class that extends AbsFragment directly has a parameterized superclass; for
        // XFragment extends AbsFragment<XVM>, argument 0 is XVM, while a subclass of XFragment
        // gets no model here.
        if (type instanceof ParameterizedType) {

            ViewModelProvider viewModelProvider = new ViewModelProvider(progressHost);
            ParameterizedType parameterizedType = (ParameterizedType) getClass()
                    .getGenericSuperclass();
            viewModel = viewModelProvider.get((Class<T>) parameterizedType.  getActualTypeArguments()[0]);

            // The fragment is passed as lifecycle owner, so status updates stop once it is
            // destroyed.
            viewModel.asyncStatusLD.observe(this, new LoadingStateObserver(this));
        }

        getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so nothing posted earlier runs
        // after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onMoveToForeground() {
        // onResumed runs on every resume, before the one-time load.
        onResumed();
        if (!dataLoaded) {
            dataLoaded = true;
            loadData();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
    }
}
