/*
 * Base ViewModel whose constructor creates two LiveData, has the app component fill the public
 * dependency fields, then registers this object on the default EventBus. EventBus then also picks
 * up the @Subscribe methods declared in subclasses, and onCleared unregisters. Subclasses publish
 * results through the AsyncResult helpers and loading state through setAsyncStatus.
 */
package ru.brarotra.rosneft.base.vm;

import com.google.firebase.messaging.FirebaseMessaging;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.AppConfig;
import app.ui.state.ErrorState;
import app.data.repository.CabinetInfoRepository;
import app.data.repository.EmailReceivesRepository;
import app.data.repository.PushTokenRepository;
import app.data.repository.StationSyncRepository;
import app.data.repository.StubRepository;
import ru.brarotra.rosneft.base.di.AppComponent;
import app.whatsnew.WhatsNewUseCase;
import app.common.location.LocationTracker;
import app.auth.token.GmsTokenCallback;
import app.auth.token.TokenSuccessListener;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult;

public abstract class AbsVM extends ViewModel {

    /**
     * Set by the component's injectAbsVM call in the constructor, so they are ready before any
     * subclass constructor body runs; AbsVM_MembersInjector writes them directly, so they must
     * stay visible to it.
     */
    public CabinetInfoRepository mCabinetRepository;
    public PushTokenRepository mSupportRepository;
    public StationSyncRepository mPointsRepository;
    public StubRepository mEventsRepository;
    public EmailReceivesRepository mSettingsRepository;
    public LocationTracker locationTrackerManager;
    public WhatsNewUseCase whatsNewUseCase;

    public MutableLiveData<AsyncLoading> asyncStatusLD;
    public MutableLiveData<Object> closeAuthRequiredLD;

    public AbsVM() {
        super();
        asyncStatusLD = new MutableLiveData<>();
        closeAuthRequiredLD = new MutableLiveData<>();

        ((AppComponent) App.getMainComponent()).injectAbsVM(this);

        // EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCleared() {
        // Pairs with the register call in the constructor; without it the default bus keeps a
        // reference to this cleared instance and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    public AsyncLoading getAsyncStatus() {
        return asyncStatusLD.getValue();
    }

    /**
     * postValue may be called from any thread; several posts made before the main thread runs keep
     * only the last one.
     */
    public void setAsyncStatus(AsyncLoading status) {
        asyncStatusLD.postValue(status);
    }

    /**
     * setValue must run on the main thread; the value is wrapped as data, while setValueErrorLD
     * below wraps an AsyncError instead.
     */
    public <X> void setValueLD(MutableLiveData<AsyncResult<X>> ld, X data) {
        ld.setValue(new AsyncResult<>(data));
    }

    public <X> void setValueErrorLD(MutableLiveData<AsyncResult<X>> ld, AsyncError error) {
        ld.setValue(new AsyncResult<>(error));
    }

    /**
     * Update Push Token (HMS && FCM)
     */
    public void checkTokenAndUpdate() {

        GmsTokenCallback updateTokenListener = new GmsTokenCallback() {

            @Override
            public void onSuccessGMS(String fcmToken) {
                // FCM - token is received
                mSupportRepository.onPushTokenReceived("FCM",fcmToken,false);
            }

            public void onSuccessHMS() {
                // HMS - no needed push token
                mSupportRepository.onPushTokenReceived("HMS",null,false);

            }
        };
        if (AppConfig.isPushEnabled) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new TokenSuccessListener(updateTokenListener));
        }
    }

    /**
     * MAIN thread mode keeps the setValue call on the main thread, and a new Object each time
     * makes every event a distinct value.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ErrorState response) {
        closeAuthRequiredLD.setValue(new Object());
    }

}
