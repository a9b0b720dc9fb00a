/*
 * Handles the server's reply to marking everything read. Only a successful reply that carries data
 * starts a local clear through ClearWhatsNewCallable, and the callback hears the outcome only
 * after that clear finishes. Any other reply, or a transport error, goes to the callback as an
 * error and leaves local rows untouched.
 */
package app.whatsnew

import app.rx.observer.NoOpObserver
import app.callback.Callback
import ru.brarotra.rosneft.base.data.remote.response.BaseResponse
import ru.brarotra.rosneft.base.domain.ServerException

class SendReadAllObserver (
    private val useCase: WhatsNewUseCase,
    private val callback: Callback<Boolean>
) : NoOpObserver<BaseResponse<*>>() {

    override fun onSuccess(baseResponse: BaseResponse<*>) {
        // Success needs both the success flag and a non-null body, so a successful reply with null
        // data is reported as a ServerException.
        if (baseResponse.isSuccess && baseResponse.data != null) {

            // The local clear runs on the io scheduler, and its result arrives on the main thread
            // through DeleteAllWhatsNewObserver, which reports true.
            io.reactivex.internal.operators.single.SingleFromCallable(ClearWhatsNewCallable(useCase))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(DeleteAllWhatsNewObserver(callback))

        } else {

            "WhatsNewUseCase sendReadAll() error: errorCode = ${baseResponse.errorCode} errorName = ${baseResponse.errorName}"
            callback.onError(ServerException(
                baseResponse.errorCode.toString(),
                baseResponse.errorName
            ))
        }
    }

    override fun onError(e: Throwable) {

        "WhatsNewUseCase sendReadAll() error: ${e.localizedMessage}"
        callback.onError(e)
    }
}
