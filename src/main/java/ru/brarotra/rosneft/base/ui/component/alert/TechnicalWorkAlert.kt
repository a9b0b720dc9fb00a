/*
 * Switches a screen between a content container and an error container and runs a delayed retry
 * from a refresh button. bind must run first, because every other method dereferences the stored
 * views without checks. A refresh tap swaps the button text for a progress bar. 1000 ms later it
 * shows the content and runs whatever the screen left in pendingRunnable.
 */
package ru.brarotra.rosneft.base.ui.component.alert

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.rennelio.RenneLioActivity
import ru.brarotra.rosneft.rennelio.RenneLioUtil

class TechnicalWorkAlert : LifecycleObserver {

    @JvmField
    var pendingRunnable: Runnable? = null
    @JvmField
    var rootView: View? = null
    private var containerContentView: View? = null
    private var containerErrorView: View? = null
    private var virtualCardCardView: View? = null
    private var virtualCardButtonLayout: View? = null
    private var messageTextView: TextView? = null
    private var refreshTextView: TextView? = null
    private var refreshProgressBar: ProgressBar? = null
    /**
     * Runs only when this object is registered as an observer of a Lifecycle; clearing the field
     * keeps the next refresh tap from wrapping a retry saved before destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        pendingRunnable = null
    }

    fun bind(rootView: View, containerContentView: View, containerErrorView: View) {
        this.rootView = rootView
        this.containerContentView = containerContentView
        this.containerErrorView = containerErrorView

        // Each lookup throws IllegalStateException through error() when the view is absent from
        // rootView.
        this.messageTextView =
            rootView.findViewById<TextView>(R.id.messageTextView) ?: error("Please set messageTextView")
        refreshTextView =
            rootView.findViewById<TextView>(R.id.refreshTextView) ?: error("Please set refreshTextView")
        val refreshButton = rootView.findViewById<View>(R.id.refreshButton)
            ?: throw IllegalStateException("Please set refreshButton")
        refreshButton.setOnClickListener {
            // A repeated tap cancels the pending callback, so showContent runs once, 1000 ms after
            // the last tap, followed by the retry that the screen left in pendingRunnable.
            val retry = pendingRunnable
            if (pendingRunnable != null) {
                this.rootView!!.removeCallbacks(pendingRunnable)

                refreshTextView!!.visibility = View.VISIBLE
                refreshProgressBar!!.visibility = View.GONE

                pendingRunnable = null
            }

            // The listener reads refreshProgressBar only when tapped, which is after bind has
            // assigned it further down.
            refreshTextView!!.visibility = View.INVISIBLE
            refreshProgressBar!!.visibility = View.VISIBLE

            pendingRunnable = Runnable {
                showContent()
                retry?.run()
            }

            this.rootView!!.postDelayed(pendingRunnable, 1000)
        }
        refreshProgressBar =
            rootView.findViewById<ProgressBar>(R.id.refreshProgressBar) ?: error("Please set refreshProgressBar")
        virtualCardCardView =
            rootView.findViewById<View>(R.id.virtualCardCardView) ?: error("Please set virtualCardCardView")
        virtualCardButtonLayout =
            rootView.findViewById<View>(R.id.virtualCardButtonLayout) ?: error("Please set virtualCardButtonLayout")

        updateVirtualCardVisibility()
    }

    fun showContent() {
        refreshTextView!!.visibility = View.VISIBLE
        refreshProgressBar!!.visibility = View.GONE

        containerContentView!!.visibility = View.VISIBLE
        containerErrorView!!.visibility = View.GONE
    }

    // Ends the refresh button's progress; the content and error containers stay as they are.
    fun hideProgress() {
        refreshTextView!!.visibility = View.VISIBLE
        refreshProgressBar!!.visibility = View.GONE
    }

    // Hides the error container and shows the content; the refresh button is left as it is.
    fun hide() {
        containerContentView!!.visibility = View.VISIBLE
        containerErrorView!!.visibility = View.GONE
    }

    fun updateVirtualCardVisibility() {
        // The file check runs on each call, so calling this again after the virtual card file
        // appears or disappears updates the card; the click listener is set only while the file
        // exists.
        if (RenneLioUtil.existVirtualCardFile()) {
            virtualCardCardView!!.visibility = View.VISIBLE
            virtualCardButtonLayout!!.setOnClickListener {
                RenneLioActivity.open(it.context, RenneLioUtil.getVirtualCardPath())
            }
        } else {
            virtualCardCardView!!.visibility = View.GONE
        }
    }

    /**
     * A null message leaves the message text empty.
     */
    fun showError(message: String?) {
        refreshTextView!!.visibility = View.VISIBLE
        refreshProgressBar!!.visibility = View.GONE

        containerContentView!!.visibility = View.GONE
        containerErrorView!!.visibility = View.VISIBLE

        messageTextView!!.text = message
    }
}
