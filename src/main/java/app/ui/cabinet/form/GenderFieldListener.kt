/*
 * Applies a gender picked in a dialog. The tag's key sets the controller's female flag, and the
 * field shows the matching label.
 */
package app.ui.cabinet.form

import app.dialog.listeners.DialogHelper
import androidx.appcompat.app.AppCompatActivity
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput

class GenderFieldListener(
    private val genderInput: CabinetFormController,
    private val input: TextInput,
    private val activity: AppCompatActivity
) : DialogHelper.OnTagSelectedListener {

    override fun onTagSelected(keyValueTag: KeyValueTag<String>) {
        // toBoolean is true only for "true" in any letter case, so any other key, including "1",
        // counts as male.
        genderInput.female = keyValueTag.getKey().toBoolean()
        input.setText(activity.getString(
            if (genderInput.female) {
                R.string.gender_woman
            } else {
                R.string.gender_man
            }
        ))
    }
}
