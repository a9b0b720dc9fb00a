/*
 * Shows a two-page pager screen whose toolbar action panel, refresh button and close icon change
 * with the current page. onCreate builds the binding, gives the toolbar buttons click listeners
 * that receive this activity, and sends the view model's actionLD results to a load callback and
 * errors to an error callback. onResume hides the refresh button and the panel each time the
 * screen returns. The page methods and onBackPressed keep the panel shown on page 0 and hidden on
 * page 1. Because mBind is lateinit, every toolbar method depends on onCreate having run first.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet.action

import android.os.Bundle
import android.view.View
import app.ui.binding.PagerBindingBase
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.action.listeners.CoffeeTicketsActionClickListener
import app.ui.cabinet.action.listeners.CoffeeTicketsBackClickListener
import app.ui.cabinet.action.listeners.CoffeeTicketsErrorCallback
import app.ui.cabinet.action.listeners.CoffeeTicketsLoadCallback
import app.ui.cabinet.action.listeners.CoffeeTicketsRefreshClickListener
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.cabinet.ActionCoffeeTicketsVM

class ActionCoffeeTicketsActivity : BaseViewModelActivity<ActionCoffeeTicketsVM>() {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Java callers reach this as getBinding(). Reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("getBinding") lateinit var mBind: PagerBindingBase

    //region Actions
    fun showTicketsPage() {
        // GONE takes the panel out of the layout, where the other methods use INVISIBLE. The pager
        // then moves to the second page, index 1.
        mBind.toolbar.actionPanel.visibility=View.GONE
        mBind.pager.setCurrentItem(1)
    }

    fun setPanelVisible(isVisible: Boolean) {
        // Hiding uses INVISIBLE, so the panel keeps its space in the toolbar.
        if (isVisible) mBind.toolbar.actionPanel.visibility = View.VISIBLE
        else mBind.toolbar.actionPanel.visibility = View.INVISIBLE
    }

    fun setActionButtonVisible(isVisible: Boolean) {
        if (isVisible) mBind.toolbar.refreshButton.visibility = View.VISIBLE
        else mBind.toolbar.refreshButton.visibility = View.INVISIBLE
    }

    fun updateCloseButton() {
        // Only indices 0 and 1 are handled, and any other page leaves the panel and icon as they
        // were. Page 0 shows the panel with ic_close, and page 1 hides it and uses ic_close_left.
        if (mBind.pager.currentItem == 0) {
            mBind.toolbar.actionPanel.visibility = View.VISIBLE
            mBind.toolbar.closeIcon.setImageResource(R.drawable.ic_close)
        } else if (mBind.pager.currentItem == 1) {
            mBind.toolbar.actionPanel.visibility = View.INVISIBLE
            mBind.toolbar.closeIcon.setImageResource(R.drawable.ic_close_left)
        }
    }
    //endregion

    //region Overridden methods
    override fun onBackPressed() {
        // Back leaves the screen only from page 0. From any other page it shows the panel again
        // and returns to page 0.
        if (mBind.pager.currentItem == 0) super.onBackPressed()
        else {
            mBind.toolbar.actionPanel.visibility = View.VISIBLE
            mBind.pager.setCurrentItem(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the layout's binding is not a PagerBindingBase.
        mBind = createLayout(R.layout.activity_action_tickets) as PagerBindingBase
        mBind.toolbar.backButton.setOnClickListener(CoffeeTicketsBackClickListener(this))
        mBind.toolbar.actionPanel.setOnClickListener(CoffeeTicketsActionClickListener(this))
        mBind.toolbar.refreshButton.setOnClickListener(CoffeeTicketsRefreshClickListener(this))
        mViewModel!!.actionLD.observe(
            this, AsyncResultObserver(
                CoffeeTicketsLoadCallback(this),
                CoffeeTicketsErrorCallback(this)
            )
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Both controls start hidden on every resume, including the first one after onCreate. They
        // stay hidden until setActionButtonVisible(true) or setPanelVisible(true) is called.
        setActionButtonVisible(false)
        setPanelVisible(false)
        mViewModel!!.coffeeTicketsActionStats
    }
    //endregion
}
