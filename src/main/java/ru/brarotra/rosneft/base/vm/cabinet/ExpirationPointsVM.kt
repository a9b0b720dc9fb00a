/*
 * Fetches the user's expiring bonus points from the cabinet endpoint and publishes the resulting
 * list, showing list loading while the request runs. A private mutable LiveData receives the list
 * or an error. expirationPointsList exposes that same object as read-only LiveData, so only this
 * class can post to it.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.data.entity.ExpirationPoint
import ru.brarotra.rosneft.base.data.entity.ExpirationPointData
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class ExpirationPointsVM : AbsVM() {
    private val _expirationPointsList = MutableLiveData<AsyncResult<List<ExpirationPoint>>>()

    fun getExpirationPointsData() {
        mCabinetRepository.endpoints.getExpiringPoints()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LIST) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<ExpirationPointData>>() {
                override fun onError(e: Throwable) {
                    setValueErrorLD(_expirationPointsList, AsyncError.from(e))
                }

                override fun onSuccess(response: ApiResponse<ExpirationPointData>) {
                    if (response.isSuccess) {
                        // Only the list inside ExpirationPointData is kept, and any other fields
                        // of the response are dropped here.
                        setValueLD(_expirationPointsList, response.data.list)
                    } else {
                        setValueErrorLD(_expirationPointsList, AsyncError.from(response.errorName))
                    }
                }
            })
    }

    /**
     * It is declared after the method but set when the class is created, so it points to the
     * backing field before any request starts.
     */
    val expirationPointsList: LiveData<AsyncResult<List<ExpirationPoint>>> =
        _expirationPointsList
}
