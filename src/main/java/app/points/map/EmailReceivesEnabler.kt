/*
 * Callback that marks the fragment as having a pending sync, then turns on email receives for the
 * given address through the view model.
 */
package app.points.map

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment
import ru.brarotra.rosneft.base.vm.points.PointsVM

internal class EmailReceivesEnabler(private val fragment: PointsMapFragment) :
    Function1<String, Unit> {
    override fun invoke(email: String) {
        fragment.hasPendingSync = true
        (fragment.viewModel!! as PointsVM).updateEmailReceives(true, email)
    }
}
