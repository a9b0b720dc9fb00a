/*
 * Base activity that keeps a fixed set of fragments, keyed by integer IDs, inside one container,
 * with one of them active. The constructor pairs each key with the fragment at the same index.
 * onCreate restores the active ID if one was saved, detaches fragments the manager brought back,
 * and then adds every held fragment. Inactive fragments are hidden and capped at STARTED, and only
 * the active fragment may reach RESUMED.
 */
package app.feedback.listeners

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import java.util.LinkedHashMap
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.AbsVM

abstract class AbsFragmentSwitchActivity<K : AbsVM>(
    activeFragmentId: Int,
    fragmentKeys: List<Int>,
    fragments: List<AbsFragment<*>>,
    needSaveState: Boolean
) :
    BaseViewModelActivity<K>() {
    var activeFragmentId: Int
    val fragments: MutableMap<Int, AbsFragment<*>>
    private val fragmentManager: FragmentManager
    private val needSaveState: Boolean

    /**
     * The cast is unchecked; asking for the wrong type throws where the result is used.
     */
    fun <F : Fragment> getFragment(fragmentId: Int): F {
        return fragments[fragmentId] as F
    }

    /**
     * A back press pops a back stack entry first and only finishes through super when the stack is
     * empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_FRAGMENT_ID)) {
            activeFragmentId = savedInstanceState.getInt(STATE_FRAGMENT_ID)
        }
        if (fragmentManager.getFragments().size > 0) {
            // detach fragments restored by the fragment manager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            for (f in fragmentManager.getFragments()) {
                transaction.detach(f)
            }
            transaction.commitNow()
        }
        // The map keeps insertion order, so fragments are added in the order their keys were
        // given; the class name is used as the tag, so two fragments of the same class share a
        // tag.
        for ((key, value) in fragments) {
            if (activeFragmentId != key) {
                // inactive fragments are hidden and capped at STARTED
                val ft: FragmentTransaction = fragmentManager.beginTransaction()
                ft.add(R.id.fragment_container, value, value.javaClass.name)
                ft.attach(value)
                ft.hide(value)
                ft.setMaxLifecycle(value, Lifecycle.State.STARTED)
                ft.commit()
            } else {
                val ft: FragmentTransaction = fragmentManager.beginTransaction()
                ft.add(R.id.fragment_container, value, value.javaClass.name)
                ft.setMaxLifecycle(value, Lifecycle.State.RESUMED)
                ft.commit()
            }
        }
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When saving is off, a recreated activity falls back to the activeFragmentId passed to
        // the constructor.
        if (needSaveState) outState.putInt(STATE_FRAGMENT_ID, activeFragmentId)
    }

    companion object {
        private val STATE_FRAGMENT_ID: String = "STATE_FRAGMENT_ID"
    }

    init {
        this.needSaveState = needSaveState
        this.fragments = LinkedHashMap<Int, AbsFragment<*>>()
        fragmentManager = getSupportFragmentManager()
        this.activeFragmentId = activeFragmentId

        // Populate the fragments map
        for (i in fragmentKeys.indices) {
            this.fragments[fragmentKeys[i]] = fragments[i]
        }
    }
}
