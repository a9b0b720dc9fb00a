/*
 * Loads one survey or the available surveys, sends survey answers and declines surveys through the
 * support repository's endpoints, and exposes each outcome as an AsyncResult in LiveData. Every
 * call uses the same chain: the request subscribes on the IO scheduler, the UI lock is set on
 * subscribe and cleared in doFinally, and the observer on the main thread writes either the
 * response data or an AsyncError into one private MutableLiveData. Screens observe the read-only
 * getters. The calls do not depend on each other, and no subscription is kept, so nothing here
 * cancels a request.
 */
package ru.brarotra.rosneft.base.vm.jalrotra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.rx.observer.NoOpObserver
import app.prefs.AppPrefs
import app.data.repository.JalrotraSaveBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraData
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraSendResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class JalrotraVM : AbsVM() {

    /**
     * Both getJalrotraSurvey overloads write here, so if both run, whichever completes last
     * decides what observers see.
     */
    private val _questionData = MutableLiveData<AsyncResult<JalrotraData>>()
    /**
     * Written only by sendJalrotraSurveyAnswers.
     */
    private val _surveySendState = MutableLiveData<AsyncResult<JalrotraSendResponse>>()

    /**
     * Typed Any because the decline payload is passed on without being read.
     */
    private val _declineSurveyState = MutableLiveData<AsyncResult<Any>>()

    /**
     * These getters expose the mutable fields as plain LiveData, so observers can read them but
     * only this class can post to them.
     */
    val declineSurveyState: LiveData<AsyncResult<Any>> get() = _declineSurveyState

    val questionData: LiveData<AsyncResult<JalrotraData>> get() = _questionData
    val surveySendState: LiveData<AsyncResult<JalrotraSendResponse>> get() = _surveySendState

    /**
     * Fetches one survey by id, and requestId may be null.
     */
    fun getJalrotraSurvey(surveyId: String, requestId: String?) {
        mSupportRepository.endpoints.getSurvey(surveyId, requestId).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Runs at subscription, before the request goes out, so the UI stays locked for
                // the whole call.
                setAsyncStatus(AsyncLoading.LOCK_UI)
            }.doFinally {
                // doFinally fires after success, error or disposal, so the lock is released on
                // every path.
                setAsyncStatus(AsyncLoading.NONE)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<JalrotraData>>() {

                override fun onSuccess(response: ApiResponse<JalrotraData>) {

                    // A response that arrives can still report failure, and that case becomes an
                    // error state instead of a value.
                    if (response.isSuccess) {
                        setValueLD(_questionData, response.data)
                    } else {

                        // Of all the failure branches here, only this one keeps the error code as
                        // well as the error name.
                        setValueErrorLD(_questionData, AsyncError(response.errorCode, response.errorName))
                    }
                }

                override fun onError(e: Throwable) {
                    // Failures raised by the stream itself, such as network errors, end here as an
                    // error state on the same LiveData.
                    setValueErrorLD(_questionData, AsyncError.from(e))
                }
            })
    }

    fun sendJalrotraSurveyAnswers(surveyId: String, requestId: String?, map: Map<String, Any>) {

        // The card token is read from AppPrefs when this call runs, so the body carries whatever
        // token is stored at send time, and the map holds the answers keyed by String.
        val jalrotraSaveBody = JalrotraSaveBody(AppPrefs.cardToken, surveyId, requestId, map)

        mSupportRepository.endpoints.saveSurvey(jalrotraSaveBody).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                setAsyncStatus(AsyncLoading.LOCK_UI)
            }.doFinally {
                setAsyncStatus(AsyncLoading.NONE)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<JalrotraSendResponse>>() {

                override fun onSuccess(response: ApiResponse<JalrotraSendResponse>) {
                    if (response.isSuccess) {
                        setValueLD(_surveySendState, response.data)
                    } else {
                        setValueErrorLD(_surveySendState, AsyncError.from(response.errorName))
                    }

                }

                override fun onError(e: Throwable) {
                    setValueErrorLD(_surveySendState, AsyncError.from(e))
                }
            })
    }

    /**
     * Takes no ids and asks the endpoint for the available surveys, and a failed response keeps
     * only the error name.
     */
    fun getJalrotraSurvey() {
        mSupportRepository.endpoints.getAvailableSurveys()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                setAsyncStatus(AsyncLoading.LOCK_UI)
            }.doFinally {
                setAsyncStatus(AsyncLoading.NONE)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<JalrotraData>>() {

                override fun onSuccess(response: ApiResponse<JalrotraData>) {
                    if (response.isSuccess) {

                        setValueLD(_questionData, response.data)

                    } else setValueErrorLD(_questionData, AsyncError.from(response.errorName))
                }

                override fun onError(e: Throwable) {
                    setValueErrorLD(_questionData, AsyncError.from(e))
                }
            })
    }

    /**
     * Calls the endpoint that disables survey notifications, and the outcome reaches the screen
     * only through declineSurveyState.
     */
    fun declineSurvey() {
        mSupportRepository.endpoints.disableSurveyNotifications()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                setAsyncStatus(AsyncLoading.LOCK_UI)
            }.doFinally {
                setAsyncStatus(AsyncLoading.NONE)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<Any>>() {

                override fun onSuccess(response: ApiResponse<Any>) {
                    if (response.isSuccess) {

                        setValueLD(_declineSurveyState, response.data)

                    } else setValueErrorLD(_declineSurveyState, AsyncError.from(response.errorName))
                }

                override fun onError(e: Throwable) {
                    setValueErrorLD(_declineSurveyState, AsyncError.from(e))
                }
            })
    }
}
