/*
 * Takes the cabinet response fetched for the home-screen widget and updates the widget from it. On
 * a successful ApiResponse it stores the virtual-card flag in AppPrefs, shows the balance views,
 * hides the logo and makes the user area open MainActivity. Any unsuccessful response or error
 * falls back to widget.showLogoOnly. All RemoteViews changes must be made before updateAppWidget,
 * which pushes them to the given widget ids.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import app.prefs.AppPrefs
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Cabinet
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.ui.activity.MainActivity
import ru.brarotra.rosneft.base.ui.component.widget.RosneftWidget

/**
 * Колбек запускается из виджета чтобы обновить кэш [AppPrefs] и сразу обновить реализацию виджета.
 */
class WidgetUpdateCallback(
    private val widget: RosneftWidget,
    private val context: Context,
    private val views: RemoteViews,
    private val manager: AppWidgetManager,
    private val appWidgetIds: IntArray
) : NoOpObserver<Any>() {

    override fun onSuccess(response: Any) {
        // Throws ClassCastException if the response is not an ApiResponse or its data is not a
        // Cabinet.
        if ((response as ApiResponse<*>).isSuccess) {
            "isVirtualCardExists = ${(response.data as Cabinet).isVirtualCardExists}"
            AppPrefs.setVirtualCardCreatedOnServer((response.data as Cabinet).isVirtualCardExists)
            val cabinet = response.data as Cabinet
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("EXTRA_ACTION", 107)
            // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity and delivers the
            // intent to onNewIntent, instead of stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Request code 2 with FLAG_UPDATE_CURRENT means each refresh replaces the extras of
            // the same PendingIntent rather than creating another one.
            val pendingIntent = PendingIntent.getActivity(
                context, 2, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
            views.setOnClickPendingIntent(R.id.user_linear, pendingIntent)
            views.setViewVisibility(ru.brarotra.rosneft.R.id.content, View.VISIBLE)
            views.setViewVisibility(R.id.divider, View.VISIBLE)
            views.setViewVisibility(R.id.img_logo, View.GONE)
            // The actual balance is shown as is, while the accrued balance is formatted into the
            // all_points string resource.
            views.setTextViewText(R.id.actual_points, cabinet.actualBalance.toString())
            views.setTextViewText(
                R.id.all_points,
                App.instance.getString(R.string.all_points, cabinet.accruedBalance.toString())
            )
            manager.updateAppWidget(appWidgetIds, views)
        } else {
            widget.showLogoOnly(views, manager, appWidgetIds)
        }
    }

    /**
     * A failed request leaves the widget showing only the logo.
     */
    override fun onError(e: Throwable) {
        widget.showLogoOnly(views, manager, appWidgetIds)
    }
}
