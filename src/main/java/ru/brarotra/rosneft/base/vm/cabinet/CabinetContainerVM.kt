/*
 * Handles ViewState events on the main thread. It hides the bottom menu once the user is no longer
 * authorized, and it signals authChangeLD on every event.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import androidx.lifecycle.MutableLiveData

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.prefs.AppPrefs
import app.ui.state.ViewState

import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.vm.AbsVM

class CabinetContainerVM : AbsVM() {
    var menuVisibilityLD = MutableLiveData<Boolean>()
    var authChangeLD = MutableLiveData<AsyncResult<Any>>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ViewState) {
        //Если пользователь вышел, скрываем нижнее меню
        if (!AppPrefs.isUserAuthorized()) {
            menuVisibilityLD.setValue(false)
        }
        // This is emitted for each event, whether or not the user is signed in.
        setValueLD(authChangeLD, Any())
    }
}
