/*
 * Loads the coffee-ticket action statistics for the user's saved region and publishes the outcome
 * into actionLD. Reading coffeeTicketsActionStats starts the request. The request runs on the io
 * scheduler and shows LIST loading until it ends. Its result is delivered on the main thread as
 * data or as an AsyncError.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.prefs.AppPrefs
import app.rx.observer.NoOpObserver

import ru.brarotra.rosneft.base.data.entity.ActionCoffeeTickets
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class ActionCoffeeTicketsVM : AbsVM() {
    /**
     * Holds the latest outcome of the stats request: either the tickets or an error.
     */
    var actionLD = MutableLiveData<AsyncResult<ActionCoffeeTickets>>()

    val coffeeTicketsActionStats: Unit
        get() {
            mCabinetRepository
                .endpoints.getCoffeeManiaStats(AppPrefs.getUserRegion())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { setAsyncStatus(AsyncLoading.LIST) }
                .doFinally { setAsyncStatus(AsyncLoading.NONE) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<ActionCoffeeTickets>>() {
                    override fun onSuccess(response: ApiResponse<ActionCoffeeTickets>) {
                        // A reply can arrive without a transport error and still be unsuccessful;
                        // in that case its error name is published instead of the data.
                        if (response.isSuccess) {
                            setValueLD(actionLD, response.data)
                        } else {
                            setValueErrorLD(actionLD, AsyncError.from(response.getErrorName()))
                        }
                    }

                    override fun onError(e: Throwable) {
                        setValueErrorLD(actionLD, AsyncError.from(e))
                    }
                })
        }
}
