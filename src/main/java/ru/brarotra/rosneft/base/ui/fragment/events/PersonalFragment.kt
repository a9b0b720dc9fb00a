/*
 * Shows a list of Event items backed by EventsPersonalVM, in a layout with pull-to-refresh and a
 * retry button. onCreate creates the TechnicalWorkAlert and EventAdapter and subscribes the
 * fragment to the personal-list and technical-work LiveData. onCreateView, which runs after
 * onCreate, inflates the shared fragment_events layout, binds those objects into it, sets the
 * empty-state text and reads personalListAsync. Results reach the screen through callback objects
 * that receive this fragment. Tapping an event with text marks it read and opens EventActivity
 * with type 0.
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
import ui.events.listeners.PersonalErrorCallback
import ui.events.listeners.PersonalLoadedCallback
import ui.events.listeners.PersonalRefreshListener
import ui.events.listeners.PersonalRetryClickListener
import ui.events.listeners.PersonalTechnicalWorkCallback
import java.util.ArrayList
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Event
import ru.brarotra.rosneft.base.ui.activity.events.EventActivity
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.events.EventsPersonalVM

class PersonalFragment: AbsFragment<EventsPersonalVM>() {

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
        // This !! is valid only because onCreate creates the alert first. The cast throws if the
        // inflated binding is not an EventsListBinding.
        technicalWorkAlert!!.bind(mBind.root,
                mBind.contentLayout,
                (mBind as EventsListBinding).eventsFrame)

        mBind.swipeRefresh.setOnRefreshListener(PersonalRefreshListener(this))

        mBind.retryButton.setOnClickListener(PersonalRetryClickListener(this))

        mBind.itemsList.adapter = adapter

        // Only this fragment replaces the empty-state text; the offers and products fragments keep
        // whatever the layout defines.
        mBind.emptyText.setText(R.string.empty_personal_actions_text)

        // The value read here is discarded; reloadPersonal repeats the same read.
        viewModel!!.personalListAsync

        return mBind.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        technicalWorkAlert = TechnicalWorkAlert()

        // The alert now receives this fragment's lifecycle events.
        lifecycle.addObserver(technicalWorkAlert!!)

        adapter = EventAdapter(context)

        adapter!!.listener = object : ActionsAdapter.ItemClickListener<Event> {

            override fun onItemClick(item: Event,
                                     position: Int) {
                val event = item as Event
                // Only events with text open the details screen
                if (!event.text.isNullOrEmpty()) {
                    // When the text is null or empty, the tap sends no read mark either.
                    viewModel!!.sendWhatsNewRead(event.id)

                    val intent = Intent(activity, EventActivity::class.java)
                    // Personal events use type 0; the offers and products fragments send 1 and 2
                    // under the same keys.
                    intent.putExtra("EXTRA_EVENT_TYPE", 0)
                    intent.putExtra("EXTRA_EVENT", event)
                    startActivity(intent)
                }
            }
        }

        // The fragment itself is the owner, so delivery follows the fragment's lifecycle. Success
        // goes to PersonalLoadedCallback and failure goes to PersonalErrorCallback.
        viewModel!!.personalListLD.observe(this,
                AsyncResultObserver(
                        PersonalLoadedCallback(this),
                        PersonalErrorCallback(this)))

        // The technical-work stream is given only one callback.
        viewModel!!.technicalWorkOnPersonalListLD.observe(this,
                AsyncResultObserver(
                        PersonalTechnicalWorkCallback(this)))
    }

    fun reloadPersonal() {
        viewModel!!.personalListAsync
    }
}
