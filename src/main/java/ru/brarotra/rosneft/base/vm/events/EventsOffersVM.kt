/*
 * Loads the offer list for the user's region and marks the offers that appear in the what's-new
 * data as unread. eventList caches the last loaded list. The read handlers change those same Event
 * objects in place and republish them on offersLD, so observers see unread flags set and cleared
 * without a reload. sendWhatsNewRead clears one item and posts WhatsNewSectionE, while a
 * WhatsNewSectionD post clears every flag. Server error code 516 is routed to
 * technicalWorkOnOffersLD instead of offersLD.
 */
package ru.brarotra.rosneft.base.vm.events

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.prefs.AppPrefs
import app.ui.state.WhatsNewSectionA
import app.ui.state.WhatsNewSectionD
import app.ui.state.WhatsNewSectionE
import app.whatsnew.model.WhatsNew
import app.callback.Callback
import app.rx.observer.NoOpObserver
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ru.brarotra.rosneft.base.data.entity.Event
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.EventsResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class EventsOffersVM : AbsVM() {
    /**
     * Holds the last list passed to updateAndSaveResult and is null until the first load; both
     * read handlers work on it.
     */
    private var eventList: List<Event>? = null
    var offersLD = MutableLiveData<AsyncResult<List<Event>>>()
    var technicalWorkOnOffersLD = MutableLiveData<AsyncResult<AsyncError>>()

    /**
     * When nothing is cached, an empty list is stored instead, so onReadAllWhatsNew then publishes
     * an empty list rather than null.
     */
    private fun clearFlagRead() {
        val list = eventList
        if (list == null) {
            eventList = ArrayList()
            return
        }
        for (next in list) {
            next.setNewNonRead(false)
        }
    }

    /**
     * A linear scan by id. Only the first match is cleared and republished; an unknown id, or no
     * cached list, publishes nothing.
     */
    private fun deleteOneItemWhatsNew(id: Long) {
        val list = eventList ?: return

        for (item in list) {
            if (item.getId() == id) {
                item.setNewNonRead(false)
                setValueLD(offersLD, eventList)
                break
            }
        }
    }

    /**
     * What's new
     */

    // обработать всё
    private fun onReadAllWhatsNew() {
        clearFlagRead()
        setValueLD(offersLD, eventList)
    }

    /**
     * eventList is stored before the what's-new lookup so the cache holds the same objects that
     * get flagged. Every callback branch, the failure branch included, ends by publishing the
     * list.
     */
    private fun updateAndSaveResult(list: List<Event>?) {
        eventList = list

        whatsNewUseCase.getWhatsNew(object : Callback<WhatsNew?> {
            override fun onSuccess(whatsNew: WhatsNew?) {
                if (whatsNew == null || whatsNew.offerIds.isEmpty()) {
                    setValueLD(offersLD, list)
                    return
                }

                if (list == null || list.isEmpty()) {
                    setValueLD(offersLD, list)
                    return
                }

                // Each event is matched against the offer ids. For example, ids [5, 9] flag events
                // 5 and 9, and event 7 keeps whatever flag it already had.
                for (ev in list) {
                    for (index in whatsNew.offerIds) {
                        if (ev.getId() == index.toLong()) {
                            ev.setNewNonRead(true)
                            break
                        }
                    }
                }

                setValueLD(offersLD, list)
            }

            override fun onError(t: Throwable) {
                setValueLD(offersLD, list)
            }
        })
    }

    /**
     * Запрос к серверу
     */
    val offerListAsync: Unit
        get() {
            // Reading this property sends a new request every time. The value is Unit; the results
            // arrive through offersLD or technicalWorkOnOffersLD.
            mEventsRepository.endpoints.getOffersByRegion(AppPrefs.getUserRegion())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { setAsyncStatus(AsyncLoading.LIST) }
                .doFinally { setAsyncStatus(AsyncLoading.NONE) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoOpObserver<ApiResponse<EventsResponse>>() {
                    override fun onError(t: Throwable) {
                        val asyncError = AsyncError.from(t)
                        setValueErrorLD(offersLD, asyncError)
                    }

                    override fun onSuccess(response: ApiResponse<EventsResponse>) {
                        if (response.isSuccess()) {
                            val body = response.data
                            updateAndSaveResult(body.list)

                            // WhatsNewSectionA is posted on every successful load.
                            EventBus.getDefault().post(WhatsNewSectionA())

                        } else {
                            val errorCode = response.errorCode
                            val errorName = response.errorName

                            // Code 516 is stored with its code in an AsyncError and passed to
                            // technicalWorkOnOffersLD through setValueLD, so it arrives as data.
                            // Any other code reaches offersLD as an error built from errorName
                            // alone.
                            if (errorCode == 516) setValueLD(
                                technicalWorkOnOffersLD,
                                AsyncError(errorCode, errorName)
                            )
                            else setValueErrorLD(offersLD, AsyncError.from(response.errorName))
                        }
                    }
                })
        }

    /**
     * Событие
     */

    // WhatsNew: читаем все
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WhatsNewSectionD?) {
        // A WhatsNewSectionD post, such as the one ContainerEventsVM sends after mark-all-read,
        // clears every cached flag and republishes the list.
        onReadAllWhatsNew()
    }

    fun sendWhatsNewRead(id: Long) {
        val offerId = id

        // Marks one item of the "offer" kind as read on the server. Only on success is the local
        // flag cleared and WhatsNewSectionE posted, and ContainerEventsVM answers that post by
        // re-reading WhatsNew.
        whatsNewUseCase.sendRead("offer", offerId, object : Callback<Boolean?> {

            override fun onSuccess(data: Boolean?) {
                deleteOneItemWhatsNew(id)
                EventBus.getDefault().post(WhatsNewSectionE())
            }

            // On failure the item keeps its unread flag and no event is posted.
            override fun onError(t: Throwable) {
                val message = "EventsOffersVM getWhatsNew() error: ${t.message}"
            }
        })
    }
}
