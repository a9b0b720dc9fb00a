/*
 * Callback that turns off email receives through the points map view model, passing no address.
 */
package app.points.map

import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment
import ru.brarotra.rosneft.base.vm.points.PointsVM

internal class EmailReceivesDisabler(
    private val fragment: PointsMapFragment
) : Function0<Unit> {
    override fun invoke() {
        (fragment.viewModel!! as PointsVM).updateEmailReceives(false, null)
    }
}
