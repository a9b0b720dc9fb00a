/*
 * Turns each FormState EventBus event, delivered on the main thread, into a signal on
 * regionChangeLD whose payload is a fresh placeholder object.
 */
package ru.brarotra.rosneft.base.vm

import androidx.lifecycle.MutableLiveData
import app.ui.state.FormState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AboutVM : AbsVM() {

    // Region Live Data

    var regionChangeLD: MutableLiveData<Any> = MutableLiveData()

    // Event Bus

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FormState?) {
        regionChangeLD.value = Any()
    }
}
