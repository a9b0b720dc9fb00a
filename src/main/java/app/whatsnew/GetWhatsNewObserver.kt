/*
 * Maps the server's what's-new response onto a WhatsNew for the callback, turning a response
 * flagged unsuccessful into a ServerException.
 */
package app.whatsnew

import app.rx.observer.NoOpObserver
import app.whatsnew.model.WhatsNew
import app.callback.Callback
import ru.brarotra.rosneft.base.data.remote.response.BaseResponse
import ru.brarotra.rosneft.base.data.remote.response.event.WhatsNewResponse
import ru.brarotra.rosneft.base.domain.ServerException

class GetWhatsNewObserver (
    private val callback: Callback<WhatsNew>,
    private val useCase: WhatsNewUseCase
) : NoOpObserver<BaseResponse<WhatsNewResponse>>() {

    override fun onSuccess(baseResponse: BaseResponse<WhatsNewResponse>) {
        // A successful response with no data still counts as success and delivers WhatsNew() with
        // its defaults.
        if (baseResponse.isSuccess) {
            val data = baseResponse.data
            if (data != null) {

                // Each id list the server omits becomes an empty list, so WhatsNew receives three
                // non-null lists on this path.
                val productsIds = data.productIds ?: mutableListOf()
                val offerIds = data.offerIds ?: mutableListOf()
                val personalIds = data.personalIds ?: mutableListOf()

                val whatsNew = WhatsNew(productsIds, offerIds, personalIds)

                callback.onSuccess(whatsNew)
            } else {
                callback.onSuccess(WhatsNew())
            }

        } else {

            "WhatsNewUseCase getWhatsNew() error: errorCode = ${baseResponse.errorCode} errorName = ${baseResponse.errorName}"
            // The numeric error code is passed as text, together with the error name, and no model
            // is delivered on this path.
            callback.onError(ServerException(
                baseResponse.errorCode.toString(),
                baseResponse.errorName
            ))
        }
    }

    override fun onError(e: Throwable) {
        "WhatsNewUseCase getWhatsNew() error: ${e.localizedMessage}"
        callback.onError(e)
    }
}
