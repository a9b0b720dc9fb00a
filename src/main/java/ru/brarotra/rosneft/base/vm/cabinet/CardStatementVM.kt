/*
 * Loads the current card's statement for a filter's time range and acquire and status ids, and
 * publishes it through two LiveData fields. The request runs off the main thread with list loading
 * shown. The reply is routed on the main thread: success goes to cardStatementListLD, error code
 * 516 goes only to technicalWorkOnCardStatementListLD, and every other failure, including
 * transport errors, becomes an error on cardStatementListLD.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.prefs.AppPrefs
import app.rx.observer.NoOpObserver
import app.util.tuple.Triple
import ru.brarotra.rosneft.base.data.entity.CardStatement
import ru.brarotra.rosneft.base.data.entity.CardStatementFilter
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.CardStatementListResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class CardStatementVM : AbsVM() {
    /**
     * The Triple is built in this order: first the operation list, then bonusAzsSum, then
     * bonusPartnerSum.
     */
    var cardStatementListLD = MutableLiveData<AsyncResult<Triple<List<CardStatement>, Float, Float>>>()

    /**
     * When a request gets code 516, only this field receives a value, and cardStatementListLD gets
     * nothing for that request.
     */
    var technicalWorkOnCardStatementListLD: MutableLiveData<AsyncResult<AsyncError>> = MutableLiveData()

    fun getCardStatementListAsync(filter: CardStatementFilter) {
        // The card number is read from AppPrefs on each call. doOnSubscribe sits below
        // subscribeOn, so LIST is set on the calling thread. doFinally sits above observeOn, so
        // NONE is set when the request ends or is disposed, before the main-thread observer gets
        // the result.
        mCabinetRepository.endpoints.getOperationList(
            AppPrefs.getCardNumber(),
            filter.startInSeconds,
            filter.endInSeconds,
            filter.acquireId,
            filter.statusId
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.LIST) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<CardStatementListResponse>>() {
                override fun onError(e: Throwable) {
                    setValueErrorLD(cardStatementListLD, AsyncError.from(e))
                }

                override fun onSuccess(response: ApiResponse<CardStatementListResponse>) {
                    when {
                        response.isSuccess -> {
                            setValueLD(cardStatementListLD,
                                Triple(response.data.list,
                                    response.data.bonusAzsSum,
                                    response.data.bonusPartnerSum
                                ) )
                        }
                        // 516: technical work in progress
                        response.errorCode == 516 -> {
                            val errorCode = response.errorCode
                            val errorName = response.errorName
                            setValueLD(technicalWorkOnCardStatementListLD, AsyncError(errorCode, errorName))
                        }
                        else -> {
                            // Failures other than 516 keep only errorName, and the numeric code is
                            // dropped.
                            setValueErrorLD(cardStatementListLD, AsyncError.from(response.errorName))
                        }

                    }
                }
            })
    }



}
