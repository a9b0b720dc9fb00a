/*
 * Fetches a GPayLink from the repository off the main thread and publishes either its data or an
 * error into gPayLinkLD. The UI is set to a locked loading state when the request subscribes and
 * is reset to NONE when it finishes, whether it succeeds or fails.
 */
package ru.brarotra.rosneft.rennelio;

import app.rx.observer.NoOpObserver;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.brarotra.rosneft.base.data.entity.GPayLink;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult;
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.base.vm.AbsVM;

public class RenneLioVM extends AbsVM {

    /**
     * Observers receive the link when the request succeeds, or an AsyncError when the call fails
     * or the response reports failure.
     */
    public MutableLiveData<AsyncResult<GPayLink>> gPayLinkLD =
            new MutableLiveData<AsyncResult<GPayLink>>();

    /**
     * The Disposable is not used; the parameter only makes the method fit doOnSubscribe.
     */
    private void lockUi(Disposable d) throws Exception {
        setAsyncStatus(AsyncLoading.LOCK_UI);
    }

    private void unlockUi() throws Exception {
        setAsyncStatus(AsyncLoading.NONE);
    }

    /**
     * The call runs on the io scheduler and its result is handled on the main thread; doFinally
     * puts the UI back to NONE after either outcome.
     */
    public void getGPayVirtualCard() {
        mCabinetRepository.endpoints.getGPayLink()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::lockUi)
            .doFinally(this::unlockUi)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new NoOpObserver<ApiResponse<GPayLink>>() {
                @Override
                public void onError(Throwable e) {
                    setValueErrorLD(gPayLinkLD, AsyncError.from(e));
                }

                @Override
                public void onSuccess(ApiResponse<GPayLink> gPayLinkDto) {
                    // A response that arrives without a transport error can still report failure,
                    // so its error name becomes the LiveData error.
                    if (gPayLinkDto.isSuccess()) {
                        setValueLD(gPayLinkLD, gPayLinkDto.data);
                    } else {
                        setValueErrorLD(gPayLinkLD,
                                AsyncError.from(gPayLinkDto.getErrorName()));
                    }
                }
            });
    }
}
