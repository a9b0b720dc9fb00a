package app.points.listeners

import android.widget.CompoundButton
import app.ui.binding.FilterBinding2
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity

class PriceOnMapToggleListener(private val binding: FilterBinding2, private val activity: FilterMapActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Detached while the filter is updated so the switch does not re-trigger this listener
        binding.switchPrices.setOnCheckedChangeListener(null)
        // The flag is toggled rather than set from isChecked, so it stays right only if the filter
        // and the switch start in the same state.
        activity.mFilter!!.isShowPriceOnMap = !activity.mFilter!!.isShowPriceOnMap
        activity.updateFilterViews()
        binding.switchPrices.setOnCheckedChangeListener(this)
    }
}
