/*
 * Reports the end of a single-item local delete to a Boolean callback: true on any success value,
 * errors passed through unchanged.
 */
package app.whatsnew

import app.callback.Callback

class DeleteWhatsNewObserver (
    private val callback: Callback<Boolean>
) : io.reactivex.observers.DisposableSingleObserver<Boolean>() {

    override fun onSuccess(deleted: Boolean) {
        callback.onSuccess(true)
    }

    override fun onError(e: Throwable) {
        "WhatsNewUseCase deleteWhatsNewFromDb() error: ${e.message}"
        callback.onError(e)
    }
}
