/*
 * Hosts the password recovery fragment layout under the recover_title string and offers a
 * one-minute timeout check against startTime.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle

import app.ui.binding.FragmentHostBinding
import app.feedback.listeners.BaseViewModelActivity

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.NoVM

class RecoverPassActivity : BaseViewModelActivity<NoVM>() {
    @JvmField var startTime = 0L

    /**
     * True once more than 60,000 ms have passed since startTime; while startTime is still 0 it is
     * true for any current clock time.
     */
    fun isTimedOut(): Boolean = System.currentTimeMillis() - startTime > 60_000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createLayout(R.layout.activity_recovery_pass, true, R.string.recover_title) as FragmentHostBinding
    }
}
