/*
 * Hosts either the cabinet screen or the auth screen in one child container, chosen by
 * AppPrefs.isUserAuthorized, and loadData triggers that choice. Auth changes from the view model
 * pass through AsyncResultObserver to CabinetSuccessCallback, and menu visibility goes to
 * CabinetMenuObserver. Menu creation and item selection are forwarded to whichever child currently
 * sits in fragment_container. The title follows the auth state on resume and retry.
 */
package ru.brarotra.rosneft.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import app.prefs.AppPrefs
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.cabinet.callbacks.CabinetMenuObserver
import app.ui.cabinet.callbacks.CabinetSuccessCallback
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment
import ru.brarotra.rosneft.base.vm.cabinet.CabinetContainerVM
import app.ui.binding.FragmentContainerBinding

class ContainerCabinetFragment : AbsFragment<CabinetContainerVM>() {

    override fun loadData() {
        showCabinetOrAuth()
    }

    override fun onResumed() {
        updateTitle2()
    }

    override fun onNetworkRetry() {
        updateTitle2()
    }

    fun updateTitle2() {
        setActivityTitle(
            when (AppPrefs.isUserAuthorized()) {
                true -> R.string.left_menu_2_title
                false -> R.string.auth_title
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel!!.authChangeLD.observe(
            this,
            AsyncResultObserver(
                CabinetSuccessCallback(
                    this
                )
            )
        )
        viewModel!!.menuVisibilityLD.observe(
            this,
            CabinetMenuObserver(
                this
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // When no child is in the container yet, the safe call skips forwarding and only this
        // fragment's menu is built.
        childFragmentManager.findFragmentById(R.id.fragment_container)
            ?.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_container_cabinet,
            container,
            false
        ) as FragmentContainerBinding

        val rootView: View = binding.root

        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The child is asked only when this fragment's own handling returns false, and its result
        // becomes the answer.
        return if (super.onOptionsItemSelected(item))
            true
        else
            childFragmentManager.findFragmentById(R.id.fragment_container)!!
                .onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        App.launchSecureAuthIfNeeded(context)
    }

    /**
     * Replaces the child, so the container shows one at a time.
     */
    fun showCabinetOrAuth() {
        // A fresh instance is built on every call, so the state of the previous child does not
        // carry over.
        val lastFragment: Fragment =
            if (AppPrefs.isUserAuthorized()) CabinetFragment() else AuthFragment()

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            lastFragment
        )
        // RESUMED is the highest state, so this cap lets the child follow this fragment all the
        // way to resumed.
        transaction.setMaxLifecycle(lastFragment, Lifecycle.State.RESUMED)
        // commit runs asynchronously, so the new child is in place only after the transaction
        // executes; it throws if this fragment's state has already been saved.
        transaction.commit()
    }
}
