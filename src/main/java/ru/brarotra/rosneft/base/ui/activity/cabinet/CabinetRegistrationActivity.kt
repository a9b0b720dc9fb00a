/*
 * Hosts the registration flow in a NavHostFragment and intercepts back presses on the code-entry
 * step. On regStepThreeFragment, a non-empty backPressedMessage from the RegCodeFragment is shown
 * in a leave/stay dialog. Otherwise the activity goes back directly through finishBack, and every
 * other destination uses the default back handling.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.feedback.listeners.BaseViewModelActivity
import app.cabinet.listeners.EmptyDialogClickListener
import app.cabinet.listeners.RegCodeDialogClickListener
import app.ui.binding.NavHostBindingBase
import app.util.StringUtils
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment
import ru.brarotra.rosneft.base.vm.NoVM

class CabinetRegistrationActivity : BaseViewModelActivity<NoVM>() {
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createLayout(R.layout.activity_cabinet_registration, true, R.string.registration_title) as NavHostBindingBase

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        navController = navHostFragment!!.navController
    }

    /**
     * Calls the inherited back handling directly, skipping the destination check in onBackPressed
     * so the step-three branch cannot run again.
     */
    fun finishBack() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        val currentDestinationId = navController.currentDestination!!.id
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        if (currentDestinationId == R.id.regStepThreeFragment) {
            // Assumes the first child fragment of the nav host is the RegCodeFragment for step
            // three.
            val currentFragment = navHostFragment!!.childFragmentManager.fragments[0] as RegCodeFragment
            if (StringUtils.isNotEmpty(currentFragment.backPressedMessage)) {
                val clickListener = RegCodeDialogClickListener(currentFragment)
                // The dialog uses the fragment's progressHost as its context. Leaving is handled
                // by RegCodeDialogClickListener, while the stay button gets
                // EmptyDialogClickListener.
                AlertDialog.Builder(currentFragment.progressHost!!)
                        .setMessage(currentFragment.backPressedMessage)
                        .setPositiveButton(R.string.btn_leave, clickListener)
                        .setNegativeButton(R.string.btn_stay, EmptyDialogClickListener.INSTANCE)
                        .show()
            } else {
                (currentFragment.progressHost as CabinetRegistrationActivity).finishBack()
            }
        } else {
            super.onBackPressed()
        }
    }
}
