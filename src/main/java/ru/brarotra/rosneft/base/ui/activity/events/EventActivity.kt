/*
 * Shows one event card. onCreate reads the event, its type and its id from the launching intent,
 * and chooses the screen title by type. It then ties three view-model LiveData streams to paired
 * callbacks. An event passed in the intent is drawn at once by bindViews; without one, loadData
 * asks the view model for data by id.
 */
package ru.brarotra.rosneft.base.ui.activity.events

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import app.feedback.listeners.BaseViewModelActivity
import app.events.region.EventErrorRetryCallback
import app.events.region.EventLoadCallback
import app.events.region.EventRefreshCallback
import app.events.region.EventRegionErrorCallback
import app.events.region.EventReloadCallback
import app.events.region.EventRetryErrorCallback
import app.ui.cabinet.watch.AsyncResultObserver
import app.common.AppUtils
import app.ui.binding.PhotoItemBinding
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Event
import ru.brarotra.rosneft.base.vm.events.EventItemVM

/**
 * Карточка события
 */
class EventActivity :
    BaseViewModelActivity<EventItemVM>() {

    companion object {

        /**
         * Fallback for both the id and the type extras; a missing type therefore takes the type 0
         * branch of loadData.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned from createLayout in onCreate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: PhotoItemBinding
    /**
     * Null when the intent carried no event, which makes onCreate load data by id instead of
     * binding.
     */
    @JvmField var event: Event? = null
    var eventId = DEFAULT_VALUE
    var eventType = DEFAULT_VALUE

    /**
     * Returns without touching views when event is null. TextUtils.isEmpty treats both null and ""
     * image as missing and hides the photo; otherwise the aspect ratio is set before the image
     * URI.
     */
    fun bindViews() {
        val e = event ?: return
        if (TextUtils.isEmpty(e.image)) {
            mBind.photo.visibility = View.GONE
        } else {
            mBind.photo.visibility = View.VISIBLE
            mBind.photo.setAspectRatio(e.imageAspectRatio)
            mBind.photo.setImageURI(e.image)
        }
        AppUtils.setHtmlText(mBind.titleText, e.text)
        // Needed so links in the HTML text respond to taps.
        mBind.titleText.movementMethod = LinkMovementMethod.getInstance()
        mBind.subtitleText.text = e.name
    }

    /**
     * Each type drops the first request of the type before it. Type 0 issues three requests, 1
     * issues two and 2 issues one; for example, type 1 with id 5 calls getOfferAsync(5) and
     * getProductAsync(5). Any other type requests nothing.
     */
    fun loadData() {
        when (eventType) {
            0 -> {
                mViewModel!!.getPersonalAsync(eventId)
                mViewModel!!.getOfferAsync(eventId)
                mViewModel!!.getProductAsync(eventId)
            }
            1 -> {
                mViewModel!!.getOfferAsync(eventId)
                mViewModel!!.getProductAsync(eventId)
            }
            2 -> {
                mViewModel!!.getProductAsync(eventId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event = intent.getSerializableExtra("EXTRA_EVENT") as Event?
        val tt = intent.getIntExtra("EXTRA_EVENT_TYPE", DEFAULT_VALUE)
        eventType = tt
        // Must be set before createLayout because the title depends on it: type 2 gets the product
        // title, and every other value gets the event title.
        mBind = createLayout(R.layout.activity_event, true,
            when (eventType) {
                2 -> {
                    R.string.product_title
                }
                else -> {
                    R.string.event_title
                }
            }) as PhotoItemBinding
        eventId = intent.getIntExtra("EXTRA_EVENT_ID", DEFAULT_VALUE)

        // Observers are attached before loadData runs, so the requests it issues report to these
        // callbacks.
        mViewModel!!.offerLD.observe(this, AsyncResultObserver(EventLoadCallback(this), EventRetryErrorCallback(this)))

        mViewModel!!.productLD.observe(this, AsyncResultObserver(EventRefreshCallback(this), EventErrorRetryCallback(this)))

        mViewModel!!.personalLD.observe(this, AsyncResultObserver(EventReloadCallback(this), EventRegionErrorCallback(this)))

        if (event != null) {
            bindViews()
        } else {
            loadData()
        }
    }


}
