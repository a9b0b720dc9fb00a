/*
 * Feedback form with one overall star rating. onCreate inflates the screen layout, inflates a
 * single view_rate_item row titled with the overall rating label, and adds it to layoutRating. The
 * row's bar updates rating through a listener. The send button uses
 * SupportWalletSendClickListener, and supportWalletLD results go to the success or error callback.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import android.widget.RatingBar

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import kotlin.math.ceil

import app.ui.binding.AbstractRatingBinding
import app.ui.binding.RatingBaseBinding
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.SupportWalletErrorCallback
import app.ui.cabinet.listeners.SupportWalletSendClickListener
import app.ui.cabinet.listeners.SupportWalletSuccessCallback
import app.ui.cabinet.watch.AsyncResultObserver

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM

class SupportWalletActivity : BaseViewModelActivity<SupportVM>() {

    private companion object {const val DEFAULT_ID = 0}
    lateinit var binding: AbstractRatingBinding
    /**
     * Within this class it is written only by the listener, which never stores less than 1; it
     * stays 0 until the bar changes.
     */
    @JvmField var rating = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_support_wallet, true, R.string.support_leave_feedback) as AbstractRatingBinding

        // Rounds the rating up to whole stars, at least one
        val ratingChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
                // ceil turns 2.5 into 3 and 0.0 into 0, and the next line raises 0 to 1.
                this@SupportWalletActivity.rating = ceil(rating.toDouble()).toInt()
                if (this@SupportWalletActivity.rating < 1) this@SupportWalletActivity.rating = 1
                // Detaching the listener before writing the bar back keeps setRating from calling
                // this method again; it is reattached right after.
                ratingBar.onRatingBarChangeListener = null
                ratingBar.rating = this@SupportWalletActivity.rating.toFloat()
                ratingBar.onRatingBarChangeListener = this
            }
        }

        // This local shadows the activity field, so the screen layout is reached below through
        // this.binding.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.view_rate_item, null, false
        )
        // Acts as a smart cast for the following lines and throws if the inflated row has another
        // binding type.
        binding as RatingBaseBinding
        binding.title.setText(R.string.rating_name_overall)
        binding.rating.setOnRatingBarChangeListener(ratingChangeListener)
        this.binding.layoutRating.addView(binding.root)

        this.binding.supSendRequest.setOnClickListener(SupportWalletSendClickListener(this))

        mViewModel!!.supportWalletLD.observe(
            this, AsyncResultObserver(
                SupportWalletSuccessCallback(this),
                SupportWalletErrorCallback(this)
            )
        )
    }
}
