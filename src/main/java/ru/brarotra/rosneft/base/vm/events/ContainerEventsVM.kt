package ru.brarotra.rosneft.base.vm.events

import app.ui.state.FormState
import app.ui.state.ViewState
import app.ui.state.WhatsNewItem
import app.core.base.common.data.events.WhatsNewReadAllEvent
import app.core.base.common.data.events.WhatsNewReadOneEvent
import r.b.a.e.a.whatsnew.model.WhatsNew
import app.callback.Callback
import app.whatsnew.FinishRunnable
import app.whatsnew.SendReadAllObserver
import app.whatsnew.StartRunnableConsumer
import app.common.AppUtils
import e.s.r_2
import org.greenrobot.eventbus.ThreadMode
import p.b.a.c_2
import p.b.a.l_2
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.domain.ServerException
import ru.brarotra.rosneft.base.vm.AbsVM

class ContainerEventsVM : AbsVM() {
    var eventsListLD = r_2<AsyncResult<Any>>()
    var authChangedListLD = r_2<AsyncResult<Any>>()
    var whatsNewLD = r_2<AsyncResult<WhatsNew>>()
    var sendAllWhatsNewReadLD = r_2<AsyncResult<Boolean>>()
    var allWhatsNewReadLD = r_2<AsyncResult<Any>>()
    var existsWhatsNewLD = r_2<AsyncResult<Any>>()
    var oneWhatsNewReadLD = r_2<AsyncResult<WhatsNew>>()
    var menuVisibilityLD = r_2<Boolean>()

    private fun updateStateOptionMenu(whatsNew: WhatsNew?) {
        val isVisible = whatsNew != null && whatsNew.totalCount() > 0
        menuVisibilityLD.h(isVisible)
    }

    private fun updateWhatsNew() {
        whatsNewUseCase.getWhatsNew(object : Callback<WhatsNew?> {
            override fun onSuccess(result: WhatsNew?) {
                updateStateOptionMenu(result)
                setValueLD(oneWhatsNewReadLD, result)
            }

            override fun onError(t: Throwable) {
                val message = "ContainerEventsVM updateWhatsNew error: ${t.message}"
            }
        })
    }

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

    @l_2(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WhatsNewItem) {
        val whatsNew = event.whatsNew
        updateStateOptionMenu(whatsNew)
        setValueLD(whatsNewLD, whatsNew)
    }

    fun sendWhatsNewReadAll() {
        val whatsNewItemUseCase = whatsNewUseCase

        val startAction = Runnable { setAsyncStatus(AsyncLoading.LIST) }

        // final action
        val finishAction = Runnable { setAsyncStatus(AsyncLoading.NONE) }

        val observer: Callback<Boolean?> = object : Callback<Boolean?> {
            override fun onSuccess(result: Boolean?) {
                updateStateOptionMenu(null)
                setValueLD(allWhatsNewReadLD, Any())
                c_2.b().f(WhatsNewReadAllEvent())
            }

            override fun onError(t: Throwable) {
                val message = "ContainerEventsVM sendWhatsNewReadAll() error: ${t.message}"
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

        val sendReadAll = whatsNewItemUseCase.repository.endpoints.sendReadAll()
            .l(i.a.v.a.b)

        sendReadAll.l(i.a.v.a.b)
            .d(StartRunnableConsumer(startAction))
            .c(FinishRunnable(finishAction))
            .i(i.a.q.a.a.a())
            .a(SendReadAllObserver(whatsNewItemUseCase, observer))
    }

    @l_2(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(state: FormState?) {
        setValueLD(eventsListLD, Any())
    }

    @l_2(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(state: ViewState?) {
        setValueLD(authChangedListLD, Any())
    }

    /**
     * Событие - Один прочитан
     */
    @l_2(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(state: WhatsNewReadOneEvent?) {
        updateWhatsNew()
    }
}
