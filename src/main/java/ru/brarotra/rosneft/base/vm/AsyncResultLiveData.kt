/*
 * Extension functions that let any MutableLiveData holding an AsyncResult publish either a success
 * or an error by assigning value. Because they assign value directly, they must be called on the
 * main thread.
 */
package ru.brarotra.rosneft.base.vm

import androidx.lifecycle.MutableLiveData
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult

/**
 * Publishes data as a successful result, as AbsVM.setValueLD does.
 */
fun <X> MutableLiveData<AsyncResult<X>>.setValueLD(data: X?) {
    value = AsyncResult<X>(data)
}

/**
 * Publishes an error result, as AbsVM.setValueErrorLD does.
 */
fun <X> MutableLiveData<AsyncResult<X>>.setValueErrorLD(error: AsyncError) {
    value = AsyncResult<X>(error)
}
