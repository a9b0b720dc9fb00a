/*
 * Support request form. onCreate reads the Cabinet passed as "EXTRA_CABINET" and the stored region
 * id from AppPrefs, and sets click listeners for sending, choosing the request type and choosing
 * the region. It then observes supportLD. Finally it pre-fills the form with the region name, the
 * cabinet's name and email, and the card phone and number. The binding's view names do not match
 * their contents: priceInput shows the region, noteInput opens the request type choice, and
 * fuelInput, literInput, dateInput and commentInput hold name, phone, card number and email.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle

import app.ui.binding.TextInputFormBinding
import app.prefs.AppPrefs
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.SupportErrorCallback
import app.ui.cabinet.listeners.SupportRegionClickListener
import app.ui.cabinet.listeners.SupportRequestTypeClickListener
import app.ui.cabinet.listeners.SupportSendClickListener
import app.ui.cabinet.listeners.SupportSuccessCallback
import app.ui.cabinet.watch.AsyncResultObserver

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Cabinet
import ru.brarotra.rosneft.base.data.entity.Region
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM

class SupportActivity : BaseViewModelActivity<SupportVM>() {

    private companion object { const val DEFAULT_ID = 0 }
    lateinit var binding: TextInputFormBinding

    var cabinet: Cabinet? = null
    /**
     * Starts at -1, is exposed as a Java field, and is never changed within this class.
     */
    @JvmField var selectedIndex = -1
    @JvmField var regionId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_support, true, R.string.support) as TextInputFormBinding
        // A missing extra yields null here, and the later cabinet!! then throws.
        cabinet = intent.getSerializableExtra("EXTRA_CABINET") as Cabinet?
        regionId = AppPrefs.getUserRegion()

        binding.submitButton.setOnClickListener(SupportSendClickListener(this))
        binding.noteInput.setOnClickListener(SupportRequestTypeClickListener(this))
        binding.priceInput.setOnClickListener(SupportRegionClickListener(this))

        mViewModel!!.supportLD.observe(this, AsyncResultObserver(
            SupportSuccessCallback(this),
            SupportErrorCallback(this)
        ))


        // Runs after regionId has been read from preferences, so the region field shows the stored
        // region.
        binding.priceInput.setText(Region.findRegionById(regionId).name)
        binding.fuelInput.setText(cabinet!!.name)
        binding.literInput.setText(AppPrefs.instance.getCardPhone())
        binding.dateInput.setText(AppPrefs.getCardNumber())
        binding.commentInput.setText(cabinet!!.email)
    }
}
