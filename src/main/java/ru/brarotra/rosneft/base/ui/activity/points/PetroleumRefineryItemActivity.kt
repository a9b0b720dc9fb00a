/*
 * Shows one refinery on a map screen. It reads the id passed under EXTRA_ID, or DEFAULT_ID if none
 * was passed, and asks the view model to load that refinery. The result is handed to
 * PetroleumRefineryLoadCallback through itemPetroleumRefineryLD.
 */
package ru.brarotra.rosneft.base.ui.activity.points

import android.os.Bundle
import app.points.listeners.BaseMapActivity
import app.points.listeners.PetroleumRefineryLoadCallback
import app.ui.cabinet.watch.AsyncResultObserver
import app.ui.binding.MapItemBindingBase
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery
import ru.brarotra.rosneft.base.vm.points.PointItemVM

class PetroleumRefineryItemActivity: BaseMapActivity<PointItemVM>() {

    lateinit var mBind: MapItemBindingBase
    lateinit var refinery: PetroleumRefinery

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate, so it already exists while the base map
        // activity's own onCreate runs.
        mBind = createLayout(R.layout.activity_npz_item, true) as MapItemBindingBase
        super.onCreate(savedInstanceState)

        mViewModel!!.itemPetroleumRefineryLD.observe(this, AsyncResultObserver(PetroleumRefineryLoadCallback(this)))
        mViewModel!!.getPetroleumRefineryAsync(intent.getIntExtra("EXTRA_ID", DEFAULT_ID))
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
