/*
 * Hosts CalculatorMainFragment in a child container without a view model. onRefreshed adds a new
 * calculator child, and onPrepareView removes the current one while the container is visible.
 * loadData does nothing, and the title is set on resume and on network retry.
 */
package ru.brarotra.rosneft.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.NoVM
import ru.brarotra.rosneft.calculator.presentation.calculator.main.CalculatorMainFragment
import app.ui.binding.FragmentContainerBinding2

class ContainerCalculatorFragment : AbsFragment<NoVM>() {

    public override fun onPrepareView() {
        // A hidden container returns early and keeps its child untouched.
        if (!this.isVisible) {
            return
        }

        val fr =
            childFragmentManager.findFragmentById(R.id.fragment_container)
        if (fr != null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()

            fragmentTransaction.remove(fr)
            fragmentTransaction.commit()
        }
    }

    override fun loadData() {

    }

    public override fun onRefreshed() {
        // The isAdded check keeps childFragmentManager from being used before the fragment is
        // attached.
        if (isAdded) {
            val lastFragment = CalculatorMainFragment()

            val transaction = childFragmentManager.beginTransaction()
            // add rather than replace leaves any child still present and stacks the new one above
            // it, so clearing the container depends on onPrepareView's removal.
            transaction.add(R.id.fragment_container, lastFragment)
            transaction.setMaxLifecycle(lastFragment, Lifecycle.State.RESUMED)
            transaction.commit()
        }
    }

    override fun onResumed() {
        setActivityTitle(R.string.left_menu_3)
    }

    override fun onNetworkRetry() {
        setActivityTitle(R.string.left_menu_3)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_container_calc,
            container,
            false
        ) as FragmentContainerBinding2

        return binding.root
    }
}
