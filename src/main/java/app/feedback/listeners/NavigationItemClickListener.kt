/*
 * Handles taps on the drawer menu: it hides the keyboard, closes the drawer and posts a
 * NavigationRunnable for the tapped item on the activity's handler.
 */
package app.feedback.listeners

import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import app.ui.binding.DrawerMenuBinding
import app.util.StringUtils
import ru.brarotra.rosneft.base.data.entity.Navigation
import ru.brarotra.rosneft.base.ui.activity.MainActivity

class NavigationItemClickListener(
    private val activity: MainActivity,
    private val drawerBinding: DrawerMenuBinding
) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
        StringUtils.hideKeyboard(activity)

        // Throws if the adapter's item at this position is not a Navigation.
        val navigation = adapterView.getItemAtPosition(position) as Navigation

        drawerBinding.drawer.closeDrawer(Gravity.START)

        val navigationRunnable = NavigationRunnable(
            activity,
            navigation
        )

        // The 350 ms delay lets the drawer start closing before navigation runs.
        activity.mHandler.postDelayed(
            navigationRunnable,
            350L
        )
    }
}
