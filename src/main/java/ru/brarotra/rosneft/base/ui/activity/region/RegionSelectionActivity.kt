/*
 * Shows a searchable list of regions and lets the user pick one or have it found from the device
 * location. onCreate builds the layout, injects dependencies and fills a RecyclerView adapter
 * (header and line delegates) with the view model's region list. It then wires three inputs:
 * debounced search text sent to SearchFilterConsumer, the end icon of the input field, and two
 * view-model LiveData streams for the detected region and the filtered list. Launchers for the
 * permission request and the app-settings page are registered as fields. The search subscription
 * and any open dialog are released in onDestroy.
 */
package ru.brarotra.rosneft.base.ui.activity.region

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Filter
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.RegionHeaderDelegate
import app.ui.listener.RegionLineDelegate
import app.di.DaggerAppComponent
import app.feedback.listeners.BaseViewModelActivity
import app.region.selection.listeners.FilterCompleteListener
import app.region.selection.listeners.LocationButtonClickListener
import app.region.selection.listeners.LocationPermissionCallback
import app.region.selection.listeners.LocationResultCallback
import app.region.selection.listeners.OnRegionSelectedFunction
import app.region.selection.listeners.RegionDetectedCallback
import app.region.selection.listeners.RegionErrorListener
import app.region.selection.listeners.RegionListCallback
import app.region.selection.listeners.SearchFilterConsumer
import app.region.selection.listeners.SearchTextSubscribe
import app.ui.list.holder.RenderedListAdapter
import app.ui.cabinet.watch.AsyncResultObserver
import app.common.location.LocationTracker
import app.ui.binding.SearchBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.region.RegionSelectionVM

class RegionSelectionActivity :
    BaseViewModelActivity<RegionSelectionVM>() {
    /**
     * Filled by injectRegionSelectionActivity in onCreate, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: LocationTracker

    /**
     * Set from createLayout in onCreate; the cast throws ClassCastException if a different binding
     * type comes back.
     */
    lateinit var bind: SearchBinding
    lateinit var adapter: RenderedListAdapter
    /**
     * Nullable so onDestroy dismisses a dialog only when one has been assigned.
     */
    @JvmField var dialog: AlertDialog? = null

    /**
     * Holds the search-text subscription; once disposed in onDestroy, any disposable added later
     * is disposed immediately.
     */
    val disposables = CompositeDisposable()
    /**
     * Built at construction time with a reference to this activity.
     */
    @JvmField val filterListener: Filter.FilterListener = FilterCompleteListener(this)

    /**
     * Registered as a field initializer, during construction, which meets the rule that result
     * launchers be registered before the activity is STARTED; the granted flag goes to
     * LocationPermissionCallback.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        LocationPermissionCallback(this)
    )

    /**
     * AppSettingsContract ignores its String input and yields Unit, so LocationResultCallback only
     * learns that the user has come back from settings.
     */
    @JvmField val settingsLauncher = registerForActivityResult(AppSettingsContract(), LocationResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before listView and inputLayout are read below.
        bind = createLayout(
            R.layout.activity_region_selection,
            true,
            R.string.regions_selection_title
        ) as SearchBinding
        (App.mainComponent as DaggerAppComponent).injectRegionSelectionActivity(this)
        // The delegates decide how header and region rows are drawn; a tap on a region row reaches
        // OnRegionSelectedFunction.
        adapter = RenderedListAdapter(
            listOf(
                RegionHeaderDelegate(),
                RegionLineDelegate(OnRegionSelectedFunction(this))
            )
        )
        bind.listView.layoutManager = LinearLayoutManager(this)
        bind.listView.adapter = adapter
        // mViewModel is nullable; when it is null, null is submitted instead of a list.
        adapter.submitList(mViewModel?.getRegionList())

//-------------------- Subscribing to search text --------------------------//
        disposables.add(
            Observable.create(SearchTextSubscribe(this))
                .debounce(350, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchFilterConsumer(this))
        )

//-------------------- Subscribing to the click on the location icon --------------------------//
        bind.inputLayout.setEndIconOnClickListener(LocationButtonClickListener(this))
//-------------------- Subscribing to region detection --------------------------//
        mViewModel?.regionLD?.observe(this, AsyncResultObserver(RegionDetectedCallback(this), RegionErrorListener(this)))

//-------------------- Subscribing to region list load --------------------------//
        mViewModel?.filteredRegionListLD?.observe(this, AsyncResultObserver(RegionListCallback(this)))
    }

    /**
     * The subscription is disposed and the dialog dismissed after super.onDestroy, so no search
     * emission reaches the views and no dialog window outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        dialog?.dismiss()
    }

    companion object {

        const val initialValue = 0

        /**
         * Starting an activity
         *
         * @param context context to launch from
         */
        @JvmStatic
        fun start(context: Context) {
            // Builds an explicit intent with no extras or flags.
            context.startActivity(Intent(context, RegionSelectionActivity::class.java))
        }
    }

    /**
     * Opens the system details settings page of this application.
     */
    class AppSettingsContract : ActivityResultContract<String, Any>() {

        /**
         * The String input is ignored; the URI built from "package:" plus this app's package name
         * opens this app's details page.
         */
        override fun createIntent(context: Context, ignoredValue: String?) =
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${context.packageName}")
            }

        /**
         * Returns Unit for every result code and intent, so callers cannot tell how the settings
         * page was left.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = Unit
    }


}
