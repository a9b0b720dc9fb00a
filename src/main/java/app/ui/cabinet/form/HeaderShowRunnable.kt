/*
 * Calls updateVisibility on the held header when run, and holds the header until the runnable is
 * discarded.
 */
package app.ui.cabinet.form

import ru.brarotra.rosneft.base.ui.component.RecyclerViewHeader

/**
 * Posted when a row is attached, so the header shows or hides once the list has laid it out.
 */
class HeaderShowRunnable(val header: RecyclerViewHeader) : Runnable {

    override fun run() {
        header.updateVisibility()
    }
}
