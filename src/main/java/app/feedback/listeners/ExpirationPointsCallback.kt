/*
 * Shows the expiration points from an async result: it stops the refresh indicator, then shows
 * either the empty message or the list sorted by expDate.
 */
package app.feedback.listeners

import android.view.View
import app.ui.adapter.ExpirationPointAdapter
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.base.data.entity.ExpirationPoint
import ru.brarotra.rosneft.base.ui.activity.ExpirationPointsActivity

class ExpirationPointsCallback(private val activity: ExpirationPointsActivity) : AsyncResultObserver.SuccessCallback<Any?> {

    override fun onSuccess(o: Any?) {
        // Unchecked cast; a null or non-list result fails here.
        val points = o as List<ExpirationPoint>

        activity.binding.swipeRefresh.hide()

        if (points.isEmpty()) {
            activity.binding.textNoPoints.visibility = View.VISIBLE
            activity.binding.recyclerExpirationPoints.visibility = View.GONE
        } else {
            activity.binding.textNoPoints.visibility = View.GONE
            activity.binding.recyclerExpirationPoints.visibility = View.VISIBLE

            val comparator = ExpirationPointComparator()
            val sortedPoints = points.sortedWith(comparator)

            // A new adapter is built on each success, holding a new sorted list, so the caller's
            // list order is never changed.
            val adapter = ExpirationPointAdapter()
            adapter.expirationPoints = sortedPoints
            adapter.notifyDataSetChanged()
            activity.binding.recyclerExpirationPoints.adapter = adapter
        }
    }
}
