package ru.brarotra.rosneft.base.vm.events

import androidx.lifecycle.MutableLiveData
import app.callback.Callback
import app.prefs.AppPrefs
import app.ui.state.WhatsNewSectionB
import app.ui.state.WhatsNewSectionD
import app.ui.state.WhatsNewSectionE
import app.whatsnew.model.WhatsNew
import app.rx.observer.NoOpObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.brarotra.rosneft.base.data.entity.Event
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.EventsResponse
import ru.brarotra.rosneft.base.vm.AbsVM

class EventsPersonalVM : AbsVM() {

  /**
   * Список персональных событий.
   * Служит ещё и для хранения данных актуальных (не прочитанных) событий из WhatsNew.
   */
  private var eventList: List<Event>? = null
  var personalListLD = MutableLiveData<AsyncResult<List<Event>>>()
  var technicalWorkOnPersonalListLD = MutableLiveData<AsyncResult<AsyncError>>()

  val personalListAsync: Unit
    get() {
      mEventsRepository.endpoints
          .getPersonalProductsByRegion(AppPrefs.getUserRegion())
          .subscribeOn(Schedulers.io())
          .doOnSubscribe { setAsyncStatus(AsyncLoading.LIST) }
          .doFinally { setAsyncStatus(AsyncLoading.NONE) }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(object : NoOpObserver<ApiResponse<EventsResponse>>() {
            override fun onSuccess(response: ApiResponse<EventsResponse>) {
              if (response.isSuccess) {
                updateAndSaveResult(response.data.list)
                EventBus.getDefault().post(WhatsNewSectionB())
              } else {
                val c = response.errorCode
                val m = response.errorName
                // 516 — на сервере идут технические работы
                if (c == 516) {
                  setValueLD(technicalWorkOnPersonalListLD, AsyncError(c, m))
                } else {
                  setValueErrorLD(personalListLD, AsyncError.from(response.errorName))
                }
              }
            }

            override fun onError(e: Throwable) {
              setValueErrorLD(personalListLD, AsyncError.from(e))
            }
          })
    }

  private fun clearFlagRead() {
    if (eventList == null) {
      eventList = ArrayList()
      return
    }
    for (e in eventList!!) {
      e.isNewNonRead = false
    }
  }

  private fun deleteOneItemWhatsNew(itemId: Long) {
    if (eventList == null) {
      return
    }
    for (e in eventList!!) {
      if (e.id == itemId) {
        e.isNewNonRead = false
        setValueLD(personalListLD, eventList)
        break
      }
    }
  }

  private fun onReadAllWhatsNew() {
    clearFlagRead()
    setValueLD(personalListLD, eventList)
  }

  private fun updateAndSaveResult(result: List<Event>?) {
    eventList = result
    val callback = object : Callback<WhatsNew?> {

      override fun onSuccess(r: WhatsNew?) {
        if (r == null || r.personalIds.isEmpty()) {
          setValueLD(personalListLD, result)
          return
        }
        if (result == null || result.isEmpty()) {
          setValueLD(personalListLD, result)
          return
        }
        for (e in result) {
          for (iterI in r.personalIds) {
            if (e.id.compareTo(iterI.toLong()) == 0) {
              e.isNewNonRead = true
              break
            }
          }

        }
        setValueLD(personalListLD, result)
      }

      override fun onError(t: Throwable) {
        setValueLD(personalListLD, result)
      }
    }
    whatsNewUseCase.getWhatsNew(callback)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: WhatsNewSectionD) {
    onReadAllWhatsNew()
  }

  fun sendWhatsNewRead(itemId: Long) {
    val callback = object : Callback<Boolean?> {

      override fun onSuccess(r: Boolean?) {
        deleteOneItemWhatsNew(itemId)
        EventBus.getDefault().post(WhatsNewSectionE())
      }

      override fun onError(t: Throwable) {
        "EventsPersonalVM sendWhatsNewRead() error: ${t.message}"
      }
    }
    whatsNewUseCase.sendRead("personal", itemId, callback)
  }

}
