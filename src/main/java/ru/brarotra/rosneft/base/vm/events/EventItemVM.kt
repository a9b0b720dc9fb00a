/*
 * Loads a single event by id from one of three endpoints (offers, personal products or products)
 * and publishes it to the matching LiveData. Each method uses the same Rx chain. It fetches on the
 * io scheduler and converts the raw response into ApiResponse<Event> with its own mapper. It sets
 * LOCK_UI while subscribed and resets it to NONE in doFinally, then delivers on the main thread.
 * The three LiveData fields are separate, so results for different kinds never overwrite each
 * other, but all calls drive the same loading status.
 */
package ru.brarotra.rosneft.base.vm.events

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.data.repository.EventsFirstMapper
import app.data.repository.EventsFirstMapperAlt
import app.data.repository.EventsFirstMapperSecond
import app.rx.observer.NoOpObserver
import androidx.lifecycle.MutableLiveData
import ru.brarotra.rosneft.base.data.entity.Event
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class EventItemVM : AbsVM() {
    var offerLD = MutableLiveData<AsyncResult<Event>>()
    var productLD = MutableLiveData<AsyncResult<Event>>()
    var personalLD = MutableLiveData<AsyncResult<Event>>()

    /**
     * subscribeOn acts on the whole upstream whatever its position, so the request and
     * EventsFirstMapper both run on the io scheduler.
     */
    fun getOfferAsync(id: Int) {
        mEventsRepository.endpoints.getOffers(id)
            .map { EventsFirstMapper.INSTANCE.apply(it) as ApiResponse<Event> }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Event>>() {
                // Transport or mapping failures reach offerLD as an AsyncError built from the
                // Throwable.
                override fun onError(t: Throwable) {
                    val asyncError = AsyncError.from(t)
                    setValueErrorLD(offerLD, asyncError)
                }

                // A delivered response can still be a server-side failure. isSuccess decides
                // between publishing data and publishing an AsyncError made from errorName.
                override fun onSuccess(value: ApiResponse<Event>) {
                    if (value.isSuccess()) {
                        setValueLD(offerLD, value.data)
                    } else {
                        setValueErrorLD(offerLD, AsyncError.from(value.errorName))
                    }
                }
            })
    }

    /**
     * Same chain as getOfferAsync, but it uses getPersonalProducts and EventsFirstMapperAlt;
     * results and errors go only to personalLD.
     */
    fun getPersonalAsync(id: Int) {
        mEventsRepository.endpoints.getPersonalProducts(id)
            .map { EventsFirstMapperAlt.INSTANCE.apply(it) as ApiResponse<Event> }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Event>>() {
                // Throwable-based errors for the personal-products request land on personalLD.
                override fun onError(t: Throwable) {
                    val asyncError = AsyncError.from(t)
                    setValueErrorLD(personalLD, asyncError)
                }

                // A non-success response is reported through its errorName rather than its data.
                override fun onSuccess(value: ApiResponse<Event>) {
                    if (value.isSuccess()) {
                        setValueLD(personalLD, value.data)
                    } else {
                        setValueErrorLD(personalLD, AsyncError.from(value.errorName))
                    }
                }
            })
    }

    /**
     * Same chain again, with getProducts and EventsFirstMapperSecond; everything goes to
     * productLD.
     */
    fun getProductAsync(id: Int) {
        mEventsRepository.endpoints.getProducts(id)
            .map { EventsFirstMapperSecond.INSTANCE.apply(it) as ApiResponse<Event> }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LOCK_UI) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Event>>() {
                // Throwable-based errors for the products request land on productLD.
                override fun onError(t: Throwable) {
                    val asyncError = AsyncError.from(t)
                    setValueErrorLD(productLD, asyncError)
                }

                // Only a response for which isSuccess holds publishes its data to productLD.
                override fun onSuccess(value: ApiResponse<Event>) {
                    if (value.isSuccess()) {
                        setValueLD(productLD, value.data)
                    } else {
                        setValueErrorLD(productLD, AsyncError.from(value.errorName))
                    }
                }
            })
    }
}
