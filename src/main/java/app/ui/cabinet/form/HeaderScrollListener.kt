/*
 * Calls updateVisibility on the header for every scroll callback, whatever dx and dy are.
 */
package app.ui.cabinet.form

import androidx.recyclerview.widget.RecyclerView
import ru.brarotra.rosneft.base.ui.component.RecyclerViewHeader

class HeaderScrollListener(val header: RecyclerViewHeader) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        header.updateVisibility()
    }
}
