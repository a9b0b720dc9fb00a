/*
 * ViewModel for points, balance, virtual card and email receives settings. Point loads zip four
 * repository sources fetched in parallel on io threads and merge them into a pair of map objects
 * and favourite ids, published to pointsListLD or pointsMapLD. syncNow and the ListState and
 * DialogState bus events trigger these reloads. The balance is cached in memory with a
 * three-minute refresh window, and is shown from the cache at once and whenever a request fails.
 * Every result goes out wrapped as AsyncResult data or error, and the list loading indicator goes
 * through the inherited asyncStatusLD.
 */
package ru.brarotra.rosneft.base.vm.points;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.state.DialogState;
import app.ui.state.ListState;
import app.data.repository.MapObjectsMerger;
import app.data.repository.StationsMerger;
import app.rx.observer.NoOpObserver;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.AbsMapObject;
import ru.brarotra.rosneft.base.data.entity.Balance;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult;
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.base.data.remote.response.EmailReceivesResponse;
import ru.brarotra.rosneft.base.data.remote.response.EmailReceivesUpdateResponse;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;

public class PointsVM extends PointItemVM {

    /**
     * Merged by StationsMerger and filled only by getPointsForMapAsync; no error value is ever set
     * here.
     */
    public MutableLiveData<AsyncResult<Pair<List<AbsMapObject>, HashSet<Integer>>>> pointsMapLD;
    /**
     * Merged by MapObjectsMerger and filled only by getPointsForListAsync, which also drives the
     * list loading indicator.
     */
    public MutableLiveData<AsyncResult<Pair<List<AbsMapObject>, HashSet<Integer>>>> pointsListLD;
    /**
     * Refreshed on its own on each ListState event, without reloading the points.
     */
    public MutableLiveData<AsyncResult<HashSet<Integer>>> mapFavoriteIdsLD;
    /**
     * Receives the fresh balance, or the cached one when a request fails and a cache exists.
     */
    public MutableLiveData<AsyncResult<Balance>> balanceLD;
    /**
     * Gets the cached balance at the start of getBalance, before any request and without the
     * shimmer.
     */
    public MutableLiveData<AsyncResult<Balance>> balanceWithoutShimmerLD;
    public MutableLiveData<AsyncResult<Object>> virtualCardLD;
    /**
     * Set true when a balance request is subscribed; this class never sets it false.
     */
    public MutableLiveData<AsyncResult<Boolean>> shimmerAnimationState;
    public MutableLiveData<AsyncResult<EmailReceivesResponse>> isEmailReceivesAcceptedLD;
    public MutableLiveData<AsyncResult<Boolean>> isEmailReceivesStatusUpdatedLD;
    /**
     * 1000 * 60 * 3 = 180000 ms.
     */
    private static final long PERIOD_REFRESH_BALANCE_IN_MILLIS = 1000L * 60 * 3; // 3 min
    /**
     * Zero until the first successful balance response, which isNotNeedUpdateBalance treats as
     * stale.
     */
    private long lastUpdateBalance = 0L;
    private Balance balance;

    public PointsVM() {
        super();
        pointsMapLD = new MutableLiveData<>();
        pointsListLD = new MutableLiveData<>();
        mapFavoriteIdsLD = new MutableLiveData<>();
        balanceLD = new MutableLiveData<>();
        balanceWithoutShimmerLD = new MutableLiveData<>();
        virtualCardLD = new MutableLiveData<>();
        shimmerAnimationState = new MutableLiveData<>();
        isEmailReceivesAcceptedLD = new MutableLiveData<>();
        isEmailReceivesStatusUpdatedLD = new MutableLiveData<>();
    }

    /**
     * These helpers throw Exception to fit RxJava's Consumer and Action, so they can be passed as
     * method references to doOnSubscribe and doFinally.
     */
    private void showListLoading(@SuppressWarnings("unused") Disposable disposable) throws Exception {
        setAsyncStatus(AsyncLoading.LIST);
    }

    private void hideLoading() throws Exception {
        setAsyncStatus(AsyncLoading.NONE);
    }

    /**
     * With needShow false the status is left untouched, so a background sync shows no list
     * indicator.
     */
    private void showListLoadingIf(boolean needShow, @SuppressWarnings("unused") Disposable disposable) throws Exception {
        if (needShow) {
            setAsyncStatus(AsyncLoading.LIST);
        }
    }

    private void hideLoadingIf(boolean needHide) throws Exception {
        if (needHide) {
            setAsyncStatus(AsyncLoading.NONE);
        }
    }

    /**
     * Runs on the subscribing thread, because doOnSubscribe sits below subscribeOn; setValue
     * therefore requires getBalance to be called on the main thread.
     */
    private void showShimmerAnimation(@SuppressWarnings("unused") Disposable disposable) throws Exception {
        setValueLD(shimmerAnimationState, true);
    }

    /**
     * Removes the previous file through RenneLioUtil before requesting, so an earlier card file
     * does not outlive a new attempt. An API failure reports the response's error name, and a
     * thrown error reports a fixed string resource.
     */
    public void downloadVirtualCardAsync() {
        // delete previous file
        RenneLioUtil.removeVirtualCardFile();
        // No subscribeOn here, so the request runs on whatever thread the repository Single
        // already uses.
        mCabinetRepository.fetchRenneLioInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpObserver<ApiResponse<Boolean>>() {
                    @Override
                    public void onSuccess(ApiResponse<Boolean> apiResponse) {
                        if (apiResponse.isSuccess()) {
                            setValueLD(virtualCardLD, new Object());
                        } else {
                            setValueErrorLD(virtualCardLD, AsyncError.from(apiResponse.getErrorName()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setValueErrorLD(virtualCardLD, AsyncError.from(App.getStringById(R.string.error_load_file_fail)));
                    }
                });
    }

    /**
     * Example: a success at t = 0 sets lastUpdateBalance; a call at t = 100000 ms emits the cache
     * and returns because 100000 < 180000, while a call at t = 200000 ms emits the cache and
     * requests again. With no cache, every call requests.
     */
    public void getBalance() {
        if (balance != null) {
            setValueLD(balanceWithoutShimmerLD, balance);
            if (isNotNeedUpdateBalance()) {
                return;
            }
        }
        mCabinetRepository.endpoints.getBalance()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showShimmerAnimation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpObserver<ApiResponse<Balance>>() {
                    @Override
                    public void onSuccess(ApiResponse<Balance> balanceApiResponse) {
                        if (balanceApiResponse.isSuccess()) {
                            // Only a success moves the timestamp, so after a failure the next call
                            // requests again.
                            lastUpdateBalance = System.currentTimeMillis();
                            balance = balanceApiResponse.data;
                            setValueLD(balanceLD, balanceApiResponse.data);
                        } else {
                            // A failure with a cached balance republishes it as data, so the
                            // screen keeps a value; an error goes out only when nothing was ever
                            // loaded.
                            if (balance != null) {
                                setValueLD(balanceLD, balance);
                            } else {
                                setValueErrorLD(balanceLD, AsyncError.from(balanceApiResponse.getErrorName()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (balance != null) {
                            setValueLD(balanceLD, balance);
                        } else {
                            setValueErrorLD(balanceLD, AsyncError.from(e));
                        }
                    }
                });
    }

    /**
     * An API-level failure maps the response's error name and a thrown error maps the Throwable;
     * both land in isEmailReceivesAcceptedLD.
     */
    public void getEmailReceivesSetting() {
        mSettingsRepository.endpoints.getElectronicReceipt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpObserver<ApiResponse<EmailReceivesResponse>>() {
                    @Override
                    public void onSuccess(ApiResponse<EmailReceivesResponse> emailReceivesResponseApiResponse) {
                        if (emailReceivesResponseApiResponse.isSuccess()) {
                            setValueLD(isEmailReceivesAcceptedLD, emailReceivesResponseApiResponse.data);
                        } else {
                            setValueErrorLD(isEmailReceivesAcceptedLD, AsyncError.from(emailReceivesResponseApiResponse.getErrorName()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setValueErrorLD(isEmailReceivesAcceptedLD, AsyncError.from(e));
                    }
                });
    }



    /**
     * zip subscribes to all four sources at once and emits only after every one succeeds; onError
     * is not overridden here, so a failure of any source publishes nothing to pointsListLD.
     */
    public void getPointsForListAsync() {

        Single
                .zip(mPointsRepository.fetchStations().subscribeOn(Schedulers.io()),
                        mPointsRepository.fetchPartnersWithPoints().subscribeOn(Schedulers.io()),
                        mPointsRepository.fetchPetroleumRefineries().subscribeOn(Schedulers.io()),
                        mPointsRepository.fetchFavoriteIds().subscribeOn(Schedulers.io()),
                        MapObjectsMerger.INSTANCE
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showListLoading((Disposable) disposable))
                .doFinally(this::hideLoading)
                .subscribe(new NoOpObserver<Pair<List<AbsMapObject>, HashSet<Integer>>>(){
                    @Override public void onSuccess(Pair<List<AbsMapObject>, HashSet<Integer>> listHashSetPair) {
                        setValueLD(pointsListLD, listHashSetPair);
                    }
                });
    }

    /**
     * Uses the same four sources as the list load but merges them with StationsMerger, and shows
     * no loading status.
     */
    public void getPointsForMapAsync() {

        Single
                .zip(mPointsRepository.fetchStations().subscribeOn(Schedulers.io()),
                        mPointsRepository.fetchPartnersWithPoints().subscribeOn(Schedulers.io()),
                        mPointsRepository.fetchPetroleumRefineries().subscribeOn(Schedulers.io()),
                        mPointsRepository.fetchFavoriteIds().subscribeOn(Schedulers.io()),
                        StationsMerger.INSTANCE
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpObserver<Pair<List<AbsMapObject>, HashSet<Integer>>>(){
                    @Override
                    public void onSuccess(Pair<List<AbsMapObject>, HashSet<Integer>>  toSet) {
                        setValueLD(pointsMapLD,toSet);
                    }
                });
    }

    /**
     * Only the favourite ids are refetched, leaving both point LiveData untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListState response) {
        mPointsRepository.fetchFavoriteIds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpObserver<HashSet<Integer>>() {
                    @Override
                    public void onSuccess(HashSet<Integer>  result) {
                        setValueLD(mapFavoriteIdsLD,result);
                    }
                });
    }

    /**
     * Reloads both map and list; only the list load shows the loading status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DialogState response) {
        getPointsForMapAsync();
        getPointsForListAsync();
    }

    /**
     * With needUpdateList false, the sync runs with no indicator and no reload. With it true, a
     * false result or an error reloads the list, while a true result does not reload it here.
     */
    public void syncNow(boolean needUpdateList) {
        mPointsRepository.syncStations()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showListLoadingIf(needUpdateList, disposable))
                .doFinally(() -> hideLoadingIf(needUpdateList))
                .subscribe(new NoOpObserver<Boolean>(){
                    @Override public void onSuccess(Boolean updated) {
                        if (needUpdateList && !updated) {
                            getPointsForListAsync();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (needUpdateList) {
                            getPointsForListAsync();
                        }
                    }
                });
    }

    /**
     * On API success the published value is the inner response's isSuccess(), so a successful call
     * can still publish false.
     */
    public void updateEmailReceives(boolean isAccepted, String email) {
        mSettingsRepository
                .updateEmailReceives(isAccepted, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpObserver<ApiResponse<EmailReceivesUpdateResponse>>() {
                    @Override
                    public void onSuccess(ApiResponse<EmailReceivesUpdateResponse> result) {
                        if (result.isSuccess()) {
                            setValueLD(isEmailReceivesStatusUpdatedLD, result.data.isSuccess());
                        } else {
                            setValueErrorLD(isEmailReceivesStatusUpdatedLD, AsyncError.from(result.getErrorName()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setValueErrorLD(isEmailReceivesStatusUpdatedLD, AsyncError.from(e));
                    }
                });
    }

    /**
     * False when no balance has ever been loaded; otherwise true while fewer than 180000 ms have
     * passed, e.g. 179999 ms gives true and 180000 gives false.
     */
    public boolean isNotNeedUpdateBalance() {
        if (lastUpdateBalance <= 0) {
            return false;
        }
        return System.currentTimeMillis() - lastUpdateBalance < PERIOD_REFRESH_BALANCE_IN_MILLIS;
    }
}
