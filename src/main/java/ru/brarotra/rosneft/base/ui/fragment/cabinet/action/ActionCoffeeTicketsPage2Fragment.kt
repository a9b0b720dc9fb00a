/*
 * Builds the second promotion page from the ActionCoffeeTickets argument. The virtual-card block
 * shows only when the card is available, and the rules link shows only when rulesUrl is non-empty.
 * Both are hidden when there is no argument. onCreate injects the analytics tracker through
 * AppComponent and sends CabinetVM's virtualCardLD results to loaded and error callbacks that
 * receive this fragment.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet.action

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import app.filter.AnalyticsTracker
import ru.brarotra.rosneft.base.data.entity.ActionCoffeeTickets
import ru.brarotra.rosneft.base.di.AppComponent
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.cabinet.CabinetVM
import app.ui.binding.LinkPageBinding
import ui.action.coffee.listeners.CoffeeTicketsErrorCallback
import ui.action.coffee.listeners.CoffeeTicketsLoadedCallback
import ui.action.coffee.listeners.CoffeeTicketsRulesClickListener
import ui.action.coffee.listeners.VirtualCardClickListener

class ActionCoffeeTicketsPage2Fragment : AbsFragment<CabinetVM?>() {
    // <editor-fold desc="Variables" defaultstate="collapsed">
    var action: ActionCoffeeTickets? = null
    lateinit var mBind: LinkPageBinding
    /**
     * Filled by the injection in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var  analyticsTracker: AnalyticsTracker

    // </editor-fold>
    // <editor-fold desc="Constructors & Lifecycle" defaultstate="collapsed">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (App.mainComponent as AppComponent).injectActionCoffeeTicketsPage2Fragment(this);
        // Observed with the fragment as owner, so results stop arriving once it is destroyed.
        viewModel!!.virtualCardLD.observe(this, AsyncResultObserver(
            CoffeeTicketsLoadedCallback(this), CoffeeTicketsErrorCallback(this)
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_action_coffee_tickets_page2, container, false)
        action = arguments?.getSerializable("ACTION") as ActionCoffeeTickets?
        action?.also {
            if (it.virtualCardIsAvailable) {
                mBind.virtualCardLayout.visibility = View.VISIBLE
                mBind.saveToWalletLayout.setOnClickListener(VirtualCardClickListener(this))
            } else mBind.virtualCardLayout.visibility = View.GONE
        } ?: mBind.virtualCardLayout.setVisibility(View.GONE)
        action?.also {
            // isEmpty is true for both null and "", and either one hides the link.
            if (!TextUtils.isEmpty(it.rulesUrl)) {
                val link: String = getString(R.string.promotion_conditions)
                // fromHtml renders any markup in the string resource as styled text.
                mBind.linkText.setText(Html.fromHtml(link))//Promotion conditions
                mBind.linkText.visibility = View.VISIBLE
                mBind.linkText.setOnClickListener(CoffeeTicketsRulesClickListener(this))
            } else mBind.linkText.visibility = View.GONE
        } ?: mBind.linkText.setVisibility(View.GONE)
        return mBind.root
    }
    // </editor-fold>
    // <editor-fold desc="Abstract methods" defaultstate="collapsed">
    override fun loadData() {
        // nothing
    }
    // </editor-fold>
    //region Kotlin companion
    companion object {
        const val NO_VALUE = 0
    }
    //endregion
}
