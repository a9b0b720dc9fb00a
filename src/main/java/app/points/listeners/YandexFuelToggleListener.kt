package app.points.listeners

import android.widget.CompoundButton
import app.ui.binding.FilterBinding2
import ru.brarotra.rosneft.base.ui.activity.points.FilterMapActivity

class YandexFuelToggleListener(private val binding: FilterBinding2, private val activity: FilterMapActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Detached while the filter is updated so the switch does not re-trigger this listener
        binding.switchYandexFuel.setOnCheckedChangeListener(null)
        // Toggled rather than set from isChecked; it matches the switch only if both start in the
        // same state before the first change.
        activity.mFilter!!.isShowYandexFuel = !activity.mFilter!!.isShowYandexFuel
        activity.updateFilterViews()
        binding.switchYandexFuel.setOnCheckedChangeListener(this)
    }
}
