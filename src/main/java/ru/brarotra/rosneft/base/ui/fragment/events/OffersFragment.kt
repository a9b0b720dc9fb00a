/*
 * Shows a list of Event items backed by EventsOffersVM, in a layout with pull-to-refresh and a
 * retry button. onCreate builds the TechnicalWorkAlert and EventAdapter and subscribes the
 * fragment to the view model's offers and technical-work LiveData. onCreateView, which Android
 * calls after onCreate, inflates the shared events layout, wires those objects into it and reads
 * offerListAsync. Results reach the screen through callback objects that are handed this fragment,
 * and tapping an event with text marks it read and opens EventActivity with type 1.
 */
package ru.brarotra.rosneft.base.ui.fragment.events

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.EventsListBinding
import app.ui.binding.MainBindingBase
import app.ui.adapter.ActionsAdapter
import app.ui.adapter.EventAdapter
import app.ui.cabinet.watch.AsyncResultObserver
import ui.events.listeners.OffersErrorCallback
import ui.events.listeners.OffersLoadedCallback
import ui.events.listeners.OffersRefreshListener
import ui.events.listeners.OffersRetryClickListener
import ui.events.listeners.OffersTechnicalWorkCallback
import java.util.ArrayList
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Event
import ru.brarotra.rosneft.base.ui.activity.events.EventActivity
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.events.EventsOffersVM

class OffersFragment: AbsFragment<EventsOffersVM>() {

    @JvmField
    var adapter: EventAdapter? = null
    @JvmField
    var technicalWorkAlert: TechnicalWorkAlert? = null
    @JvmField
    val items: MutableList<Event> = ArrayList()

    /**
     * The Java getter for this property is named getBinding; reading it before onCreateView
     * assigns it throws.
     */
    @get:JvmName("getBinding") lateinit var mBind: MainBindingBase

    override fun loadData() {
        // do nothing
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBind = DataBindingUtil.inflate(inflater,
                R.layout.fragment_events,
                container,
                false)
        // The !! depends on onCreate having already created the alert. The cast throws if the
        // binding inflated from fragment_events is not an EventsListBinding.
        technicalWorkAlert!!.bind(mBind.root,
                mBind.contentLayout,
                (mBind as EventsListBinding).eventsFrame)

        mBind.swipeRefresh.setOnRefreshListener(OffersRefreshListener(this))

        mBind.retryButton.setOnClickListener(OffersRetryClickListener(this))

        mBind.itemsList.adapter = adapter

        // The value read here is discarded; reloadOffers performs the same read.
        viewModel!!.offerListAsync

        return mBind.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        technicalWorkAlert = TechnicalWorkAlert()

        // Adding the alert as a lifecycle observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(technicalWorkAlert!!)

        adapter = EventAdapter(context)

        adapter!!.listener = object: ActionsAdapter.ItemClickListener<Event> {

            override fun onItemClick(item: Event,
                                      position: Int) {
                val event = item as Event
                // Only events with text open the details screen
                if (!event.text.isNullOrEmpty()) {
                    // An event with null or empty text also gets no read mark.
                    viewModel!!.sendWhatsNewRead(event.id)

                    val intent = Intent(activity, EventActivity::class.java)
                    // Offers use type 1; the personal and products fragments send 0 and 2 under
                    // the same keys.
                    intent.putExtra("EXTRA_EVENT_TYPE", 1)
                    intent.putExtra("EXTRA_EVENT", event)
                    startActivity(intent)
                }
            }
        }

        // The fragment itself is the owner, so delivery follows the fragment's lifecycle rather
        // than the view's. Success goes to OffersLoadedCallback and failure goes to
        // OffersErrorCallback.
        viewModel!!.offersLD.observe(this,
                AsyncResultObserver(
                        OffersLoadedCallback(this),
                        OffersErrorCallback(this)))

        // Unlike the offers observer, this one receives only a single callback.
        viewModel!!.technicalWorkOnOffersLD.observe(this,
                AsyncResultObserver(OffersTechnicalWorkCallback(this)))
    }

    fun reloadOffers() {
        viewModel!!.offerListAsync
    }
}
