/*
 * Collects a phone number to start password recovery, from a "next" item in the options menu.
 * onCreate subscribes response and error callbacks to the view model's recovery LiveData and turns
 * on the options menu. onCreateView inflates the layout once and keeps it, and resolves the nav
 * controller and host activity at that point. Pressing "next" checks the input and whether the
 * host activity allows a new request, then either starts the async recovery call or shows a
 * timeout message.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.cabinet.watch.AsyncResultObserver
import app.cabinet.listeners.RecoverPassErrorCallback
import app.cabinet.listeners.RecoverPassResponseCallback
import app.ui.binding.TextInputBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.activity.cabinet.RecoverPassActivity
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.cabinet.RecoverPassStartVM

class RecoverPassStartFragment : AbsFragment<RecoverPassStartVM>() {

    companion object {
        private const val INITIAL_CODE = 0
    }

    @JvmField var recoverActivity: RecoverPassActivity? = null
    lateinit var navController: NavController
    @JvmField var binding: TextInputBinding? = null
    var savedPhone: String? = null
    var savedCode: String? = null
    @JvmField var title: String? = null
    @JvmField var hint: String? = null

    override fun loadData() {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_registration, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the menu_next item is handled here. The method returns the superclass result even after
     * handling it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.menu_next) {
            val input = binding?.textInput
            // A missing binding counts as invalid input, so nothing is sent before onCreateView
            // has run.
            val isInputValid = input != null && input.validate()
            if (isInputValid) {
                // The request is sent only when the host reports isTimedOut() as true. A false
                // result, or no host activity, shows request_code_timeout_error instead.
                if (recoverActivity?.isTimedOut() == true) {
                    viewModel?.recoverPassStartAsync(binding?.textInput?.cleanText)
                } else {
                    showMessage(R.string.request_code_timeout_error)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to the fragment's lifecycle, not the view's, so it lives from
        // onCreate to onDestroy. viewModel must already be set before this point.
        viewModel!!.recoverPassStartLD.observe(this,
            AsyncResultObserver(RecoverPassResponseCallback(this), RecoverPassErrorCallback(this)))
        // Without this call the framework never calls onCreateOptionsMenu, and the "next" item
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept between view recreations. The nav controller and host activity are
        // therefore set only on the first inflation.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recovery_enter_phone, container, false)
            val navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            navController = navHostFragment!!.navController
            // Throws ClassCastException if progressHost is not a RecoverPassActivity.
            recoverActivity = progressHost as RecoverPassActivity
        }
        return binding!!.root
    }
}
