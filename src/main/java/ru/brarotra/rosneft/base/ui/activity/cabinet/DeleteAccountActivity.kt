/*
 * Screen for deleting the account. A tap on the list frame layout goes to
 * DeleteAccountDialogClickListener, and the outcome of deleteAccountLD is routed to a success
 * callback or a snackbar error callback. The dialog field holds a dialog opened for this screen so
 * it can be closed with the activity.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import app.ui.binding.FrameListBaseBinding
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.DeleteAccountDialogClickListener
import app.ui.cabinet.listeners.DeleteAccountErrorSnackCallback
import app.ui.cabinet.listeners.DeleteAccountSuccessCallback
import app.ui.cabinet.watch.AsyncResultObserver

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.cabinet.DeleteAccountVM

class DeleteAccountActivity : BaseViewModelActivity<DeleteAccountVM>() {

    lateinit var binding: FrameListBaseBinding
    var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_delete_account, true, R.string.account_delete)

        binding.listFrameLayout.setOnClickListener(DeleteAccountDialogClickListener(this))
        mViewModel!!.deleteAccountLD.observe(this, AsyncResultObserver(
                DeleteAccountSuccessCallback(this),
                DeleteAccountErrorSnackCallback(this))
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed and the reference dropped.
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
