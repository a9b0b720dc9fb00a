/*
 * Coordinates what's-new data between the server API and the user Room database, reporting every
 * result on the main thread through Callback. Reading uses only the local table. Marking an item
 * read first calls the server and, only if the reply succeeds with a body, deletes the item
 * locally before the callback fires. Each chain does its work on the io scheduler.
 */
package app.whatsnew

import app.rx.observer.NoOpObserver
import app.whatsnew.defaults.WhatsNewDefaults
import app.whatsnew.model.WhatsNew
import app.data.repository.StubRepository
import app.callback.Callback
import ru.brarotra.rosneft.base.data.db.room.RnDatabaseUser
import ru.brarotra.rosneft.base.data.remote.response.BaseResponse
import ru.brarotra.rosneft.base.data.remote.response.event.ReadResponse
import ru.brarotra.rosneft.base.domain.ServerException

class WhatsNewUseCase (
    val eventsRepository: StubRepository,
    @JvmField val database: RnDatabaseUser,
    val whatsNewMapper: WhatsNewDefaults
) {

    /**
     * Loads every stored row and lets GetAllWhatsNewObserver group the ids by type before calling
     * back.
     */
    fun getWhatsNew(callback: Callback<WhatsNew>) {

        database.whatsNewDao().getAllWhatsNew()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(GetAllWhatsNewObserver(callback, this))
    }

    /**
     * Marks one item read on the server through markProductRead with the given type and id; the
     * callback gets true only once the matching local row has been deleted.
     */
    fun sendRead(type: String, id: Long, callback: Callback<Boolean>) {

        eventsRepository.endpoints.markProductRead(type, id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<BaseResponse<ReadResponse>>() {

                override fun onSuccess(baseResponse: BaseResponse<ReadResponse>) {
                    // A successful reply with null data is treated as a failure, so the local row
                    // is kept and the callback receives a ServerException.
                    if (baseResponse.isSuccess && baseResponse.data != null) {

                        // DeleteWhatsNewItemCallable receives this use case with the item's type
                        // and id, runs on the io scheduler, and its result reaches the callback on
                        // the main thread through DeleteWhatsNewObserver.
                        io.reactivex.internal.operators.single.SingleFromCallable(DeleteWhatsNewItemCallable(this@WhatsNewUseCase, type, id))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(DeleteWhatsNewObserver(callback))

                    } else {

                        "WhatsNewUseCase sendRead() error: errorCode = ${baseResponse.errorCode} errorName = ${baseResponse.errorName}"
                        callback.onError(ServerException(
                            baseResponse.errorCode.toString(),
                            baseResponse.errorName
                        ))
                    }
                }

                // Network or transport failures skip the local delete and go straight to the
                // callback.
                override fun onError(e: Throwable) {

                    "WhatsNewUseCase sendRead() error: ${e.localizedMessage}"
                    callback.onError(e)
                }
            })
    }
}
