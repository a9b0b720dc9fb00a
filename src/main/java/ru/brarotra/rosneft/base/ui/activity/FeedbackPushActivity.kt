/*
 * Feedback form for one refueling, whose id and detail text come from the launching intent.
 * Listeners from app.feedback.listeners are given this activity, and in most cases the binding
 * too; the activity's public fields hold the form state: rating, category flags and contact data.
 * sendFeedback turns that state into a SupportVM form request, along with device, OS, app version,
 * SIM operator and last-location values gathered in onCreate. updateIcons and setIconsClickable
 * keep the eight category icons in line with a single rating flag. The submission result arrives
 * through supportAzsLD, and going back reports the form as closed.
 */
package ru.brarotra.rosneft.base.ui.activity

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.AppUtils
import app.feedback.listeners.CafeToggleClickListener
import app.feedback.listeners.BaseViewModelActivity
import app.feedback.listeners.FeedbackCleanToggleListener
import app.feedback.listeners.FeedbackContactCheckListener
import app.feedback.listeners.FeedbackErrorCallback
import app.feedback.listeners.FeedbackLoyaltyClickListener
import app.feedback.listeners.FeedbackOtherToggleListener
import app.feedback.listeners.FeedbackPushCheckedListener
import app.feedback.listeners.FeedbackPushThanksCallback
import app.feedback.listeners.FeedbackSendClickListener
import app.feedback.listeners.FeedbackStationToggleListener
import app.feedback.listeners.FuelToggleClickListener
import app.feedback.listeners.ProductsToggleClickListener
import app.feedback.listeners.RatingChangeListener
import app.feedback.listeners.ServiceToggleClickListener
import app.prefs.AppPrefs
import app.ui.binding.RatingFormBinding
import app.ui.cabinet.watch.AsyncResultObserver
import androidx.core.view.ViewCompat
import io.reactivex.disposables.CompositeDisposable
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM

class FeedbackPushActivity : BaseViewModelActivity<SupportVM>() {
	
	companion object {
		const val DEFAULT_CODE = 0
	}
	
	lateinit var mBind: RatingFormBinding
	/**
	 * Read-only alias for mBind. Like mBind, it throws UninitializedPropertyAccessException if it
	 * is read before onCreate assigns it.
	 */
	val binding: RatingFormBinding get() = mBind
	
	var deviceId: String? = null
	var osVersion: String? = null
	var appVersion: String? = null
	var location: String? = null
	/**
	 * No code in this class assigns this field. Whatever it holds is passed as the last argument
	 * of sendFeedbackAzsForm.
	 */
	@JvmField var channel: String? = null
	
	var refuelingId: Long = 0
	var refuelingDetail: String? = null
	/**
	 * Set in onCreate, and it falls back to -1 when the intent lacks the extra.
	 */
	@JvmField var storeReviewThreshold: Int? = null
	/**
	 * Disposed in onDestroy, so any subscription added here ends with the activity.
	 */
	@JvmField val disposables = CompositeDisposable()
	
	/**
	 * Starts at 0, and onCreate pushes that value onto the rating bar, so the bar opens empty.
	 */
	@JvmField var rating: Int = 0
	@JvmField var serviceSelected: Boolean = false
	@JvmField var stationSelected: Boolean = false
	@JvmField var fuelSelected: Boolean = false
	@JvmField var productsSelected: Boolean = false
	@JvmField var cafeSelected: Boolean = false
	@JvmField var loyaltySelected: Boolean = false
	@JvmField var cleanSelected: Boolean = false
	@JvmField var otherSelected: Boolean = false
	@JvmField var noneSelected : Boolean = false
	@JvmField var contactChecked : Boolean = false
	/**
	 * The three contact fields are sent exactly as they are held, which means null if nothing ever
	 * set them.
	 */
	@JvmField var contactName : String? = null
	@JvmField var contactPhone : String? = null
	@JvmField var contactEmail : String? = null
	var simOperator : String? = null
	
	
	/**
	 * Reports the form as closed for this refuelingId before super.onBackPressed finishes the
	 * activity.
	 */
	override fun onBackPressed(){
		mViewModel!!.feedbackAzsClosed(refuelingId)
		super.onBackPressed()
	}
	
	override fun onDestroy(){
		disposables.dispose()
		super.onDestroy()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mBind = DataBindingUtil.setContentView(this, R.layout.activity_feedback_push)
		
		// The !! throws if the activity theme provides no action bar.
		val actionBar = supportActionBar!!
		actionBar.setDisplayHomeAsUpEnabled(true)
		actionBar.setHomeAsUpIndicator(R.drawable.ic_close)
		actionBar.setTitle(getString(R.string.send_feedback_title))
		
		// A missing refueling id extra gives 0, and that 0 is what sendFeedback and
		// feedbackAzsClosed then receive.
		refuelingId = intent.getLongExtra("EXTRA_REFUELING_ID", 0)
		val gasStationId = intent.getIntExtra("EXTRA_GAS_STATION_ID", 0)
		refuelingDetail = intent.getStringExtra("EXTRA_REFUELING_DETAIL")
		storeReviewThreshold = intent.getIntExtra("EXTRA_SHOW_STORE_REVIEW_THRESHOLD_MARK", -1)
		
		// SIM operator name, empty when no telephony service is available
		val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
		simOperator = if (telephonyManager != null) telephonyManager.simOperatorName else ""
		
		// an empty operator name is sent as null
		if (simOperator == "") simOperator = null
		
		deviceId = AppUtils.getDeviceName()
		osVersion = "Android " + Build.VERSION.RELEASE
		appVersion = "615"
		val lastLocation = AppPrefs.getLastLocation()
		if (lastLocation != null) {
			// Formatted as "latitude, longitude", so 55.75 and 37.62 become "55.75, 37.62".
			// Without a saved location, this field stays null and is sent as null.
			location = lastLocation.latitude.toString() + ", " + lastLocation.longitude
		}
		
		
		// A missing EXTRA_REFUELING_DETAIL passes null here.
		mBind.subtitleText.setText(refuelingDetail)
		
		// Rating bar
		
		val ratingBar = mBind.ratingBar
		ratingBar.setOnRatingBarChangeListener(RatingChangeListener(this))
		ratingBar.setRating(rating.toFloat())
		
		mBind.checkBoxA.setOnCheckedChangeListener(FeedbackContactCheckListener(mBind, this))
		
		mBind.checkBoxB.setOnCheckedChangeListener(FeedbackPushCheckedListener(this))
		
		// Lets link spans inside titleText respond to taps.
		mBind.titleText.setMovementMethod(LinkMovementMethod.getInstance())
		
		// Comment field
		
		mBind.inputLayout.setDefaultHintTextColor(ColorStateList(
			arrayOf(intArrayOf()),
			intArrayOf(ContextCompat.getColor(this, R.color.gray))))
		
		val hintTextColor = ColorStateList(
			arrayOf(intArrayOf()),
			intArrayOf(-0x141415)
			)
		// The same single-state construction is used here, so commentInput gets one background
		// tint in all states.
		ViewCompat.setBackgroundTintList(mBind.commentInput, hintTextColor)
		
		// Feedback category buttons
		
		mBind.iconG.setOnClickListener(ServiceToggleClickListener(this, mBind))
		mBind.iconH.setOnClickListener(FeedbackStationToggleListener(this, mBind))
		mBind.iconC.setOnClickListener(FuelToggleClickListener(this, mBind))
		mBind.iconF.setOnClickListener(ProductsToggleClickListener(this, mBind))
		mBind.iconA.setOnClickListener(CafeToggleClickListener(this, mBind))
		mBind.iconD.setOnClickListener(FeedbackLoyaltyClickListener(this, mBind))
		mBind.iconB.setOnClickListener(FeedbackCleanToggleListener(this, mBind))
		mBind.iconE.setOnClickListener(FeedbackOtherToggleListener(this, mBind))
		
		// Send button
		
		mBind.submitButton.setOnClickListener(FeedbackSendClickListener(this))
		
		// FeedbackPushThanksCallback handles a successful submission, and FeedbackErrorCallback
		// handles a failed one.
		mViewModel!!.supportAzsLD.observe(this,
				AsyncResultObserver(FeedbackPushThanksCallback(this), FeedbackErrorCallback(this)))
		
	}
	/**
	 * Each category flag becomes its fixed server code, or null when it is not selected. For
	 * example, with only fuelSelected and cafeSelected true, the request carries "fuel" and "cafe"
	 * and null in the other six slots. sendPushes is forwarded as given, including null.
	 */
	fun sendFeedback(sendPushes: Boolean?) {
		
		mViewModel!!.sendFeedbackAzsForm(
			refuelingId,
			rating,
			if (serviceSelected) "service" else null,
			if (stationSelected) "refueling" else null,
			if (fuelSelected) "fuel" else null,
			if (productsSelected) "goods" else null,
			if (cafeSelected) "cafe" else null,
			if (loyaltySelected) "loyalty" else null,
			if (cleanSelected) "purity" else null,
			if (otherSelected) "other" else null,
			contactName,
			contactPhone,
			contactEmail,
			deviceId,
			osVersion,
			appVersion,
			simOperator,
			location,
			sendPushes,
			channel)
		
	}
	
	/**
	 * Each icon takes one of three images. With the flag false, the icon shows the disabled image
	 * and its selection is cleared, so a later send cannot include categories picked earlier. For
	 * example, if fuelSelected is true and this is called with false, fuelSelected becomes false;
	 * a later call with true then shows the fuel icon as normal, not selected.
	 */
	fun updateIcons(isRatingFilled: Boolean) {
		if (isRatingFilled) {
			if (serviceSelected) {
				mBind.iconG.setImageResource(R.drawable.ic_feedback_service_selected)
			} else mBind.iconG.setImageResource(R.drawable.ic_feedback_service_normal)
		} else {
			serviceSelected = false
			mBind.iconG.setImageResource(R.drawable.ic_feedback_service_disabled)
		}
		
		if (isRatingFilled) {
			if (stationSelected) {
				mBind.iconH.setImageResource(R.drawable.ic_feedback_station_selected)
			} else mBind.iconH.setImageResource(R.drawable.ic_feedback_station_normal)
		} else {
			stationSelected = false
			mBind.iconH.setImageResource(R.drawable.ic_feedback_station_disabled)
		}
		
		if (isRatingFilled) {
			if (fuelSelected) {
				mBind.iconC.setImageResource(R.drawable.ic_feedback_fuel_selected)
			} else mBind.iconC.setImageResource(R.drawable.ic_feedback_fuel_normal)
		} else {
			fuelSelected = false
			mBind.iconC.setImageResource(R.drawable.ic_feedback_fuel_disabled)
		}
		
		if (isRatingFilled) {
			if (productsSelected) {
				mBind.iconF.setImageResource(R.drawable.ic_feedback_products_selected)
			} else mBind.iconF.setImageResource(R.drawable.ic_feedback_products_normal)
		} else {
			productsSelected = false
			mBind.iconF.setImageResource(R.drawable.ic_feedback_products_disabled)
		}
		
		if (isRatingFilled) {
			if (cafeSelected) {
				mBind.iconA.setImageResource(R.drawable.ic_feedback_cafe_selected)
			} else mBind.iconA.setImageResource(R.drawable.ic_feedback_cafe_normal)
		} else {
			cafeSelected = false
			mBind.iconA.setImageResource(R.drawable.ic_feedback_cafe_disabled)
		}
		
		if (isRatingFilled) {
			if (loyaltySelected) {
				mBind.iconD.setImageResource(R.drawable.ic_feedback_loyalty_selected)
			} else mBind.iconD.setImageResource(R.drawable.ic_feedback_loyalty_normal)
		} else {
			loyaltySelected = false
			mBind.iconD.setImageResource(R.drawable.ic_feedback_loyalty_disabled)
		}
		
		if (isRatingFilled) {
			if (cleanSelected) {
				mBind.iconB.setImageResource(R.drawable.ic_feedback_clean_selected)
			} else mBind.iconB.setImageResource(R.drawable.ic_feedback_clean_normal)
		} else {
			cleanSelected = false
			mBind.iconB.setImageResource(R.drawable.ic_feedback_clean_disabled)
		}
		
		if (isRatingFilled) {
			if (otherSelected) {
				mBind.iconE.setImageResource(R.drawable.ic_feedback_other_selected)
			} else mBind.iconE.setImageResource(R.drawable.ic_feedback_other_normal)
			
		} else {
			otherSelected = false
			mBind.iconE.setImageResource(R.drawable.ic_feedback_other_disabled)
		}
	}
	
	/**
	 * This method changes only whether the eight icons accept clicks. Their images and selection
	 * flags are left to updateIcons.
	 */
	fun setIconsClickable(isRatingFilled: Boolean) {
		mBind.iconG.isClickable = isRatingFilled
		mBind.iconH.isClickable = isRatingFilled
		mBind.iconC.isClickable = isRatingFilled
		mBind.iconF.isClickable = isRatingFilled
		mBind.iconA.isClickable = isRatingFilled
		mBind.iconD.isClickable = isRatingFilled
		mBind.iconB.isClickable = isRatingFilled
		mBind.iconE.isClickable = isRatingFilled
	}
}
