/*
 * Handles a tapped region row on the region selection screen. It saves the region id in
 * preferences, sends it through the screen's view model, then finishes that screen with RESULT_OK.
 */
package app.region.selection.listeners

import android.app.Activity
import app.prefs.AppPrefs
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.listener.RegionLine
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity
import ru.brarotra.rosneft.base.vm.region.RegionSelectionVM

class OnRegionSelectedFunction(val receiver: Any?) : (RegionLine) -> Unit {
    override fun invoke(regionLine: RegionLine) {
        // receiver must be a RegionSelectionActivity; anything else throws a ClassCastException.
        val activity = receiver as RegionSelectionActivity
        AppPrefs.changeRegion(regionLine.id)
        (activity.mViewModel!! as RegionSelectionVM).sendNewRegion(regionLine.id)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
