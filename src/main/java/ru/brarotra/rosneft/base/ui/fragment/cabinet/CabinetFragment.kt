/*
 * Shows the user's cabinet and the actions reachable from it. loadData hides the host menu and
 * asks CabinetVM for cabinet data. The results arrive through live data observers registered in
 * onCreate and are passed to separate listener classes. mCabinet holds the cabinet on screen, and
 * bindCabinet copies its fields into the layout. The profile menu item opens
 * CabinetProfileActivity with mCabinet; the cabinet it returns replaces mCabinet and is bound
 * again. openVirtualCard either opens a stored file or starts a download, and runs again once
 * permission request 205 is granted.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.filter.AnalyticsTracker
import app.client.core.analytics.ProfileMenuEvent
import app.prefs.AppPrefs
import app.di.DaggerAppComponent
import app.ui.cabinet.watch.AsyncResultObserver
import app.cabinet.listeners.CabinetAsyncResponseCallback
import app.cabinet.listeners.CabinetCardManagementClickListener
import app.cabinet.listeners.CabinetClickListener
import app.cabinet.listeners.CabinetErrorCallback
import app.cabinet.listeners.CabinetErrorHandler
import app.cabinet.listeners.CabinetExpirationClickListener
import app.cabinet.listeners.CabinetLoadErrorCallback
import app.cabinet.listeners.CabinetLoadSuccessCallback
import app.cabinet.listeners.CabinetLoyaltyClickListener
import app.cabinet.listeners.CabinetPartnersClickListener
import app.cabinet.listeners.CabinetPromoClickListener
import app.cabinet.listeners.CabinetRefreshListener
import app.cabinet.listeners.CabinetReloadCallback
import app.cabinet.listeners.CabinetSettingsClickListener
import app.cabinet.listeners.CabinetStatementClickListener
import app.cabinet.listeners.CabinetSuccessHandler
import app.cabinet.listeners.CabinetSupportClickListener
import app.cabinet.listeners.CabinetSupportWalletClickListener
import app.cabinet.listeners.CoffeeTicketsClickListener
import app.common.DateFormats
import app.ui.binding.ProfileBinding
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Cabinet
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetProfileActivity
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.cabinet.CabinetContainerVM
import ru.brarotra.rosneft.base.vm.cabinet.CabinetVM
import ru.brarotra.rosneft.rennelio.RenneLioActivity
import ru.brarotra.rosneft.rennelio.RenneLioUtil

class CabinetFragment : AbsFragment<CabinetVM>() {

    companion object {

        const val defaultFlag = 0
    }

    @JvmField var technicalWorkAlert: TechnicalWorkAlert? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    lateinit var mBind: ProfileBinding

    /**
     * Dereferenced with !! in bindCabinet and in the 13267 result branch, so both need it to be
     * set first.
     */
    @JvmField var mCabinet: Cabinet? = null

    override fun loadData() {
        // Hides the host menu before the cabinet request starts.
        updateMenuVisibility(false)
        viewModel!!.getCabinetDataAsync()
    }

    fun updateMenuVisibility(isVisible: Boolean) {
        // Scoping the provider to progressHost returns the CabinetContainerVM shared with the
        // host, so observers on the host side see the change. LiveData.setValue must be called on
        // the main thread.
        ViewModelProvider(progressHost).get(CabinetContainerVM::class.java)
            .menuVisibilityLD
            .setValue(isVisible)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1273 is the request code used when opening the profile screen; mCabinet is replaced by
        // the returned value and the screen is rebound.
        if (requestCode == 1273 && resultCode == Activity.RESULT_OK) {
            mCabinet = data!!.getSerializableExtra("EXTRA_CABINET") as Cabinet?
            bindCabinet()
        }
        // Only the wallet flag of the current mCabinet changes here. A missing extra defaults to
        // false, which hides errorFrame in bindCabinet.
        if (requestCode == 13267 && resultCode == Activity.RESULT_OK) {
            val visible = data!!.getBooleanExtra("EXTRA_VISIBLE_VIRTUAL_CARD", false)
            mCabinet!!.isWalletAvailable = visible
            bindCabinet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (App.mainComponent as DaggerAppComponent).injectCabinetFragment(this)

        technicalWorkAlert = TechnicalWorkAlert()
        // As a lifecycle observer, the alert receives this fragment's lifecycle events.
        lifecycle.addObserver(technicalWorkAlert!!)

        // Each stream is paired with its own success handler and error handler, and all of them
        // end with this fragment's lifecycle.
        viewModel!!.cabinetLD.observe(this, AsyncResultObserver(CabinetLoadSuccessCallback(this),
            CabinetErrorHandler(this)))
        viewModel!!.virtualCardLD.observe(this, AsyncResultObserver(CabinetSuccessHandler(this),
            CabinetErrorCallback(this)))
        // Region-change and technical-work streams are given only one handler each.
        viewModel!!.regionChangedLD.observe(this, AsyncResultObserver(CabinetReloadCallback(this)))
        viewModel!!.technicalWorkOnGetCabinetInfoLD.observe(this, AsyncResultObserver(CabinetAsyncResponseCallback(this)))
        viewModel!!.technicalWorkOnDownloadVirtualCardLD.observe(this, AsyncResultObserver(CabinetLoadErrorCallback(this)))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cabinet, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_cabinet, container, false)

        // The alert is given the root, the scroll view and the technical-work error view.
        technicalWorkAlert!!.bind(mBind.root, mBind.scrollView, mBind.technicalWorkErrorBinding.root)

        mBind.priceView.setOnClickListener(CabinetStatementClickListener(this))
        mBind.dateView.setOnClickListener(CabinetCardManagementClickListener(this))
        mBind.distanceView.setOnClickListener(CabinetPromoClickListener(this))
        mBind.labelView.setOnClickListener(CabinetLoyaltyClickListener(this))
        mBind.statusView.setOnClickListener(CabinetSettingsClickListener(this))
        mBind.costView.setOnClickListener(CabinetSupportClickListener(this))
        mBind.errorFrame.setOnClickListener(CabinetClickListener(this))
        mBind.actionButton.setOnClickListener(CabinetSupportWalletClickListener(this))
        mBind.addressView.setOnClickListener(CabinetPartnersClickListener(this))
        mBind.imageView.setOnClickListener(CoffeeTicketsClickListener(this))
        mBind.cardView.setOnClickListener(CabinetExpirationClickListener(this))
        // Pull-to-refresh is handled by CabinetRefreshListener.
        mBind.refreshLayout.setOnRefreshListener(CabinetRefreshListener(this))

        return mBind.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The analytics event is tracked before launch. Request code 1273 ties the result back to
        // the branch in onActivityResult.
        if (item.itemId == R.id.menu_profile) {
            analytics.track(ProfileMenuEvent())
            val intent = Intent(progressHost, CabinetProfileActivity::class.java)
            intent.putExtra("EXTRA_CABINET", mCabinet)
            startActivityForResult(intent, 1273)
        }
        // Returns super's result even when the profile item was handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults counts as denied, and no index read is attempted on it. Only the
        // first permission's result is checked.
        val isGranted = grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
        if (requestCode == 205 && isGranted) {
            openVirtualCard()
        }
    }

    /**
     * Open the virtual card.
     */
    fun openVirtualCard() {
        // A stored file is opened right away; otherwise the download result arrives through the
        // virtualCardLD handlers.
        if (RenneLioUtil.existVirtualCardFile()) {
            technicalWorkAlert!!.updateVirtualCardVisibility()
            RenneLioActivity.open(progressHost, RenneLioUtil.getVirtualCardPath())
        } else {
            viewModel!!.downloadVirtualCardAsync()
        }
    }

    /**
     * Display the cabinet.
     */
    fun bindCabinet() {
        // Nothing in this file hides these containers again once they are shown.
        mBind.servicesLayout.visibility = View.VISIBLE
        mBind.bottomLayout.visibility = View.VISIBLE
        mBind.contentFrame.visibility = View.VISIBLE
        setViewVisibility(mBind.distanceView, true)
        // errorFrame, whose click goes to CabinetClickListener, is shown only when the wallet is
        // available.
        setViewVisibility(mBind.errorFrame, mCabinet!!.isWalletAvailable)

        mBind.detailView.text = mCabinet!!.name
        mBind.hintView.text = AppPrefs.getCardNumber()
        // Balances are strings with a decimal point swapped for a comma, for example "123.45"
        // becomes "123,45".
        mBind.footerView.text = mCabinet!!.actualBalance.replace(".", ",")
        mBind.subtitleView.text = mCabinet!!.accruedBalance.replace(".", ",")

        // Если бонусов больше нуля - показываем уведомление об истекающих баллах,
        // если ноль - остаём стандартную надпись и без изображения
        val point = mCabinet!!.expPoint?.points ?: 0.0f
        // Example: for point 12.5f, toInt() gives 12, which picks the plural form for 12, and the
        // formatted text is capitalized. For 0.5f the text still reports expiring points, but the
        // plural form is chosen for 0.
        val textValue = if (point > 0)
            getString(
                R.string.points_expire,
                resources.getQuantityString(R.plurals.plurals_points, point.toInt())
            ).capitalize()
        else
            getString(R.string.no_points_expire)
        val showIcon = point > 0
        if (showIcon) {
            mBind.titleView.setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.drawable.drawable_attention,
                0)
        } else {
            mBind.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        mBind.captionView.text = textValue
        // Shows the float with a comma: 12.5f becomes "12,5" and 0.0f becomes "0,0".
        mBind.titleView.text = point.toString().replace(".", ",")
        val cabinetPoint = mCabinet!!.expPoint
        // badgeView is only ever made visible here, so it keeps any earlier date if expPoint later
        // becomes null.
        if (cabinetPoint != null) {
            val date = cabinetPoint.expDate
            mBind.badgeView.visibility = View.VISIBLE
            mBind.badgeView.text = DateFormats.formatDotDate(date)
        }
    }
}
