/*
 * Loads the program rules text for the agreement screen and posts it to programRulesLD, falling
 * back to the locally stored rules when the request does not succeed. The async status is SIMPLE
 * loading from subscription until the stream ends.
 */
package ru.brarotra.rosneft.base.vm.registration

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.util.StringUtils

import app.prefs.AppPrefs
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.ProgramRulesResponse
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.vm.AbsVM
import ru.brarotra.rosneft.base.vm.setValueErrorLD
import ru.brarotra.rosneft.base.vm.setValueLD

class RegAgreementVM : AbsVM() {

    var programRulesLD = MutableLiveData<AsyncResult<String>>()

    /**
     * This is a getter with side effects: each read of the property starts a new request, and the
     * Unit value it returns carries nothing.
     */
    val programRulesAsync: Unit
        get() = mCabinetRepository.endpoints.programRules
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { setAsyncStatus(AsyncLoading.SIMPLE) }
            .doFinally { setAsyncStatus(AsyncLoading.NONE) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<ApiResponse<ProgramRulesResponse>>() {
                override fun onSuccess(response: ApiResponse<ProgramRulesResponse>) {
                    if (response.isSuccess) {
                        // Rules from a successful response are saved under the PROGRAMRULES key
                        // before they are posted.
                        AppPrefs.saveString("PROGRAMRULES", response.data.text)
                        programRulesLD.setValueLD(response.data.text)
                    } else {
                        // fall back to the cached rules if there are any
                        if (StringUtils.isNotEmpty(AppPrefs.programRules)) {
                            programRulesLD.setValueLD(AppPrefs.programRules)
                        } else {
                            programRulesLD.setValueErrorLD(AsyncError.from(response.errorName))
                        }
                    }
                }

                // Thrown errors use the same fallback as an unsuccessful response: the stored
                // rules if they are non-empty, otherwise the error itself.
                override fun onError(e: Throwable) {
                    if (StringUtils.isNotEmpty(AppPrefs.programRules)) {
                        programRulesLD.setValueLD(AppPrefs.programRules)
                    } else {
                        programRulesLD.setValueErrorLD(AsyncError.from(e))
                    }
                }
            })
}
