package ru.brarotra.rosneft.base.vm.events

import androidx.lifecycle.MutableLiveData
import app.callback.Callback
import app.prefs.AppPrefs
import app.ui.state.WhatsNewSectionC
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

class EventsProductVM : AbsVM() {

  /**
   * Список событий касающихся продукции.
   * Служит ещё и для хранения данных актуальных (не прочитанных) событий из WhatsNew.
   */
  private var eventList: List<Event>? = null
  var productsLD = MutableLiveData<AsyncResult<List<Event>>>()
  var technicalWorkOnProductsLD = MutableLiveData<AsyncResult<AsyncError>>()

  /** Загрузить список событий, относящихся к продукции */
  val productListAsync: Unit
    get() {
      mEventsRepository.endpoints
          .getProductsByRegion(AppPrefs.getUserRegion())
          .subscribeOn(Schedulers.io())
          .doOnSubscribe { setAsyncStatus(AsyncLoading.LIST) }
          .doFinally { setAsyncStatus(AsyncLoading.NONE) }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(object : NoOpObserver<ApiResponse<EventsResponse>>() {
            override fun onSuccess(response: ApiResponse<EventsResponse>) {
              if (response.isSuccess) {
                updateAndSaveResult(response.data.list)
                EventBus.getDefault().post(WhatsNewSectionC())
              } else {
                val c = response.errorCode
                val m = response.errorName
                // 516 — на сервере идут технические работы
                if (c == 516) {
                  setValueLD(technicalWorkOnProductsLD, AsyncError(c, m))
                } else {
                  setValueErrorLD(productsLD, AsyncError.from(response.errorName))
                }
              }
            }

            override fun onError(e: Throwable) {
              setValueErrorLD(productsLD, AsyncError.from(e))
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
        setValueLD(productsLD, eventList)
        break
      }
    }
  }

  private fun onReadAllWhatsNew() {
    clearFlagRead()
    setValueLD(productsLD, eventList)
  }

  private fun updateAndSaveResult(result: List<Event>?) {
    eventList = result
    var callback = object : Callback<WhatsNew?> {

      override fun onSuccess(r: WhatsNew?) {
        if (r == null || r.productIds.isEmpty()) {
          setValueLD(productsLD, result)
          return
        }
        if (result == null || result.isEmpty()) {
          setValueLD(productsLD, result)
          return
        }
        for (e in result) {
          for (iterI in r.productIds) {
            if (e.id.compareTo(iterI.toLong()) == 0) {
              e.isNewNonRead = true
              break
            }
          }

        }
        setValueLD(productsLD, result)
      }

      override fun onError(t: Throwable) {
        setValueLD(productsLD, result)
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
        "EventsProductVM sendWhatsNewRead() error: ${t.message}"
      }
    }
    whatsNewUseCase.sendRead("product", itemId, callback)
  }

}
