/*
 * Bridges what's-new data and list-refresh events to LiveData for a container screen. Event-bus
 * subscribers run on the main thread and turn FormState, ViewState, WhatsNewItem and
 * WhatsNewSectionE posts into LiveData updates. checkExistsWhatsNew and updateWhatsNew ask
 * whatsNewUseCase for the current WhatsNew. Every path sets menuVisibilityLD through
 * updateStateOptionMenu, so the menu reflects the latest count seen. sendWhatsNewReadAll marks
 * everything read on the server and, on success, posts WhatsNewSectionD, which EventsOffersVM
 * handles by clearing its unread flags.
 */
package ru.brarotra.rosneft.base.vm.events

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.state.FormState
import app.ui.state.ViewState
import app.ui.state.WhatsNewItem
import app.ui.state.WhatsNewSectionD
import app.ui.state.WhatsNewSectionE
import app.whatsnew.model.WhatsNew
import app.callback.Callback
import app.whatsnew.FinishRunnable
import app.whatsnew.SendReadAllObserver
import app.whatsnew.StartRunnableConsumer
import app.common.AppUtils
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.domain.ServerException
import ru.brarotra.rosneft.base.vm.AbsVM

class ContainerEventsVM : AbsVM() {
    var eventsListLD = MutableLiveData<AsyncResult<Any>>()
    var authChangedListLD = MutableLiveData<AsyncResult<Any>>()
    var whatsNewLD = MutableLiveData<AsyncResult<WhatsNew>>()
    var sendAllWhatsNewReadLD = MutableLiveData<AsyncResult<Boolean>>()
    var allWhatsNewReadLD = MutableLiveData<AsyncResult<Any>>()
    var existsWhatsNewLD = MutableLiveData<AsyncResult<Any>>()
    var oneWhatsNewReadLD = MutableLiveData<AsyncResult<WhatsNew>>()
    var menuVisibilityLD = MutableLiveData<Boolean>()

    /**
     * The menu is visible only for a non-null WhatsNew whose totalCount is above zero: null or a
     * count of 0 gives false, and a count of 3 gives true.
     */
    private fun updateStateOptionMenu(whatsNew: WhatsNew?) {
        val isVisible = whatsNew != null && whatsNew.totalCount() > 0
        menuVisibilityLD.setValue(isVisible)
    }

    /**
     * Re-reads WhatsNew after a single item is read. The result refreshes the menu and is passed
     * to oneWhatsNewReadLD, even when it is null.
     */
    private fun updateWhatsNew() {
        whatsNewUseCase.getWhatsNew(object : Callback<WhatsNew?> {
            override fun onSuccess(result: WhatsNew?) {
                updateStateOptionMenu(result)
                setValueLD(oneWhatsNewReadLD, result)
            }

            // On failure, menuVisibilityLD and oneWhatsNewReadLD keep their previous values.
            override fun onError(t: Throwable) {
                val message = "ContainerEventsVM updateWhatsNew error: ${t.message}"
            }
        })
    }

    /**
     * Unlike updateWhatsNew, this only reports whether anything exists. A null or empty result
     * hides the menu, while a non-empty one sends a bare Any marker to existsWhatsNewLD and leaves
     * menuVisibilityLD as it was.
     */
    fun checkExistsWhatsNew() {
        whatsNewUseCase.getWhatsNew(object : Callback<WhatsNew?> {
            override fun onSuccess(result: WhatsNew?) {
                if (result == null || result.totalCount() == 0) {
                    updateStateOptionMenu(null)
                } else {
                    setValueLD(existsWhatsNewLD, Any())
                }
            }

            override fun onError(t: Throwable) {
                val message = "ContainerEventsVM sendWhatsNewReadAll error: ${t.message}"
            }
        })
    }

    /**
     * A WhatsNew delivered by a WhatsNewItem post updates the menu first and then reaches
     * whatsNewLD.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WhatsNewItem) {
        val whatsNew = event.whatsNew
        updateStateOptionMenu(whatsNew)
        setValueLD(whatsNewLD, whatsNew)
    }

    fun sendWhatsNewReadAll() {
        val whatsNewItemUseCase = whatsNewUseCase

        // The loading status is LIST while the request is in flight and goes back to NONE
        // afterwards; these runnables are handed, wrapped, to doOnSubscribe and doFinally below.
        val startAction = Runnable { setAsyncStatus(AsyncLoading.LIST) }

        // final action
        val finishAction = Runnable { setAsyncStatus(AsyncLoading.NONE) }

        val observer: Callback<Boolean?> = object : Callback<Boolean?> {
            override fun onSuccess(result: Boolean?) {
                // Success hides the menu and signals allWhatsNewReadLD before broadcasting
                // WhatsNewSectionD to the other view models.
                updateStateOptionMenu(null)
                setValueLD(allWhatsNewReadLD, Any())
                EventBus.getDefault().post(WhatsNewSectionD())
            }

            override fun onError(t: Throwable) {
                val message = "ContainerEventsVM sendWhatsNewReadAll() error: ${t.message}"
                // The error text is chosen in this order: the ServerException's own message, then
                // a retry prompt when the device is online, then a no-network message. In this
                // class sendAllWhatsNewReadLD only ever receives errors.
                var errorName: String?
                errorName = if (t is ServerException) {
                    t.errorMessage
                } else if (AppUtils.isNetworkConnected()) {
                    App.getStringById(R.string.error_try_again)
                } else {
                    App.getStringById(R.string.network_not_available)
                }
                val asyncError = AsyncError.from(errorName)
                setValueErrorLD(sendAllWhatsNewReadLD, asyncError)
            }
        }

        val sendReadAll = whatsNewItemUseCase.eventsRepository.endpoints.markAllRead()
            .subscribeOn(Schedulers.io())

        // The callbacks call setValue on LiveData, which LiveData requires on the main thread, so
        // observeOn must stay ahead of subscribe.
        sendReadAll.subscribeOn(Schedulers.io())
            .doOnSubscribe(StartRunnableConsumer(startAction))
            .doFinally(FinishRunnable(finishAction))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendReadAllObserver(whatsNewItemUseCase, observer))
    }

    /**
     * Any FormState post, null included, pings eventsListLD with a bare marker; the state itself
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(state: FormState?) {
        setValueLD(eventsListLD, Any())
    }

    /**
     * Any ViewState post, null included, pings authChangedListLD with a bare marker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(state: ViewState?) {
        setValueLD(authChangedListLD, Any())
    }

    /**
     * Событие - Один прочитан
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(state: WhatsNewSectionE?) {
        // EventsOffersVM.sendWhatsNewRead posts this after a single offer is marked read, so the
        // counts and menu are re-read here.
        updateWhatsNew()
    }
}
