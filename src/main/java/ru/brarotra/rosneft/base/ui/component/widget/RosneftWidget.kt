/*
 * Keeps the home-screen widget current. onEnabled, onUpdate and update broadcasts caught in
 * onReceive all end in updateViews. updateViews builds one RemoteViews for every placed instance
 * and wires a refresh button that broadcasts back to this provider and a second button that opens
 * MainActivity. It then picks the offline panel, the logo-only state, or a cabinet fetch whose
 * result WidgetUpdateCallback receives on the main thread. The repository is field-injected at
 * construction, so it is set before any callback runs.
 */
package ru.brarotra.rosneft.base.ui.component.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import app.prefs.AppPrefs
import app.widget.WidgetUpdateCallback
import app.data.repository.CabinetInfoRepository
import ru.brarotra.rosneft.base.di.AppComponent
import ru.brarotra.rosneft.base.ui.activity.MainActivity
import app.common.AppUtils

class RosneftWidget : AppWidgetProvider() {

    /**
     * Injection runs before the mCabinetRepository declaration, but a lateinit field has no
     * initializer, so the injected value is not overwritten afterwards.
     */
    init {
        (App.mainComponent as AppComponent).injectRosneftWidget(this)
    }

    @Inject
    lateinit var mCabinetRepository: CabinetInfoRepository

    /**
     * Hides content and divider, shows the logo and pushes the layout to all given ids in one
     * call; nearest_linear keeps whatever visibility the caller set, which is visible on the
     * networked path.
     */
    fun showLogoOnly(
        views: RemoteViews,
        manager: AppWidgetManager,
        ids: IntArray
    ) {
        views.setViewVisibility(R.id.content, View.GONE)
        views.setViewVisibility(R.id.divider, View.GONE)
        views.setViewVisibility(R.id.img_logo, View.VISIBLE)
        manager.updateAppWidget(ids, views)
    }

    fun updateViews(context: Context) {

        val thisWidget = ComponentName(context.packageName, RosneftWidget::class.java.name)
        val manager = AppWidgetManager.getInstance(context)
        val widgetIds = manager.getAppWidgetIds(thisWidget)
        val views = RemoteViews(context.packageName, R.layout.widget_rosneft)

        val hasNetwork = AppUtils.isNetworkConnected()
        val userAuthorized = AppPrefs.isUserAuthorized()

        val myWidgetUpdate = Intent(context, RosneftWidget::class.java)
        myWidgetUpdate.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        // Tapping refresh sends ACTION_APPWIDGET_UPDATE to this class, and onReceive turns it into
        // another updateViews; from Android 12 (S) an explicit mutability flag is required, hence
        // FLAG_MUTABLE there.
        val pendingIntentWidgetUpdate = PendingIntent.getBroadcast(
            context,
            0,
            myWidgetUpdate,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else 0
        )

        views.setOnClickPendingIntent(R.id.button_refresh, pendingIntentWidgetUpdate)

        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(
            "EXTRA_ACTION",
            10000
        )
        // With both flags an already running MainActivity is brought forward, activities above it
        // are cleared, and that instance receives the intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val pendingIntent =
            PendingIntent.getActivity(
                context,
                1,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )

        views.setOnClickPendingIntent(R.id.button_near_azs, pendingIntent)

        if (hasNetwork) {
            views.setViewVisibility(R.id.no_internet_relative, View.GONE)
            views.setViewVisibility(R.id.nearest_linear, View.VISIBLE)
            if (userAuthorized) {
                if (AppPrefs.isBelorussiaSelected()) {
                    showLogoOnly(views, manager, widgetIds)
                } else {
                    // Nothing is pushed to the widget on this branch; views, manager and ids go to
                    // WidgetUpdateCallback, which receives the fetch result on the main thread.
                    mCabinetRepository.fetchCabinetInfo()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WidgetUpdateCallback(
                                this,
                                context,
                                views,
                                manager,
                                widgetIds
                            )
                        )
                }
            } else {
                showLogoOnly(views, manager, widgetIds)
            }
        } else {
            // The offline state hides content, divider and the nearest list, shows the no-internet
            // panel and is pushed at once; img_logo is left as it was.
            views.setViewVisibility(R.id.content, View.GONE)
            views.setViewVisibility(R.id.divider, View.GONE)
            views.setViewVisibility(R.id.nearest_linear, View.GONE)
            views.setViewVisibility(R.id.no_internet_relative, View.VISIBLE)
            manager.updateAppWidget(widgetIds, views)
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        updateViews(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.action, ignoreCase = true)) {
            val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context.applicationContext,
                    RosneftWidget::class.java
                )
            )

            // Ids are queried from the manager rather than read from the intent, so an update
            // broadcast without an ids extra still refreshes every placed widget; a null action
            // fails the match above, and with no widgets placed nothing happens.
            if (ids != null && ids.isNotEmpty()) {
                onUpdate(context, appWidgetManager, ids)
            }
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The passed ids are ignored, because updateViews looks the full list up again itself.
        updateViews(context)
    }

    companion object {
        fun sendUpdateBroadcast() {
            // The intent names this widget (Android 8+ delivers no implicit broadcast to manifest
            // receivers) and no widget ids; onReceive looks them up.
            val updateIntent = Intent(App.appContext, RosneftWidget::class.java)
            updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            App.appContext.sendBroadcast(updateIntent)
        }
    }
}
