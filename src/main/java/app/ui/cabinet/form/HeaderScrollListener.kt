package app.ui.cabinet.form

import androidx.recyclerview.widget.RecyclerView
import ru.brarotra.rosneft.base.ui.component.RecyclerViewHeader

class HeaderScrollListener(val header: RecyclerViewHeader) : RecyclerView.r_2() {

    /**
     * Rechecks the header's visibility on every scroll callback, whatever dx and dy are.
     */
    override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
        header.updateVisibility()
    }
}
