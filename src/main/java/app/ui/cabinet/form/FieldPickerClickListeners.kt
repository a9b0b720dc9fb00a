/*
 * Click listeners for the cabinet form's pickers. The three list pickers open a string spinner
 * dialog with the same title, the field's list and the id currently held by CabinetFormController.
 * They route the choice to a field listener built on that controller and the TextInput. The
 * birthday picker opens a date dialog seeded from the controller's day, month and year.
 */
package app.ui.cabinet.form

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.listeners.DialogHelper
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.CabinetSupportFields
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput

/**
 * Opens the list of one car-data field of the form with the controller's current id checked; the
 * pick goes to the field's listener. A null list shows only the no-selection entry.
 */
class TopicPickerClickListener(
    private val activity: AppCompatActivity,
    private val topics: List<CabinetSupportFields.Field>?,
    private val controller: CabinetFormController,
    private val input: TextInput
) : View.OnClickListener {

    /**
     * The id is read at click time, so the dialog reopens on whatever the last pick set; a fresh
     * listener is made for each click.
     */
    override fun onClick(view: View) {
        DialogHelper.showStringSpinnerDialog(activity, R.string.info_about_auto, topics ?: emptyList(),
            controller.topicId, TopicFieldListener(controller, input))
    }
}

class TypePickerClickListener(
    private val activity: AppCompatActivity,
    private val types: List<CabinetSupportFields.Field>?,
    private val controller: CabinetFormController,
    private val input: TextInput
) : View.OnClickListener {

    override fun onClick(view: View) {
        DialogHelper.showStringSpinnerDialog(activity, R.string.info_about_auto, types ?: emptyList(),
            controller.typeId, TypeFieldListener(controller, input))
    }
}

class SubtypePickerClickListener(
    private val activity: AppCompatActivity,
    private val subtypes: List<CabinetSupportFields.Field>?,
    private val controller: CabinetFormController,
    private val input: TextInput
) : View.OnClickListener {

    override fun onClick(view: View) {
        DialogHelper.showStringSpinnerDialog(activity, R.string.info_about_auto, subtypes ?: emptyList(),
            controller.subtypeId, SubtypeFieldListener(controller, input))
    }
}

/**
 * Opens the date picker on the controller's date, with today as the latest date.
 */
class BirthdayPickerClickListener(
    private val controller: CabinetFormController,
    private val activity: AppCompatActivity,
    private val input: TextInput
) : View.OnClickListener {

    override fun onClick(view: View) {
        // day, month and year must all be set before a click, since a null one throws
        // NullPointerException through !! and no dialog opens.
        DialogHelper.showDatePicker(activity, controller.day!!, controller.month!!, controller.year!!,
            System.currentTimeMillis(), null, BirthdayDateListener(controller, activity, input))
    }
}
