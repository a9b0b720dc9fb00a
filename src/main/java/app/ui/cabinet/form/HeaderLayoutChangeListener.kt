/*
 * Posts a HeaderShowRunnable for the header each time a row attaches, so it runs after the current
 * callback instead of inside it; detaches are ignored.
 */
package app.ui.cabinet.form

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.brarotra.rosneft.base.ui.component.RecyclerViewHeader

class HeaderLayoutChangeListener(val recyclerView: RecyclerView,
                                 val header: RecyclerViewHeader
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        recyclerView.post(HeaderShowRunnable(header))
    }

    override fun onChildViewDetachedFromWindow(view: View) {}
}
