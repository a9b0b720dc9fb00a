/*
 * Holds the form state that the picker listeners share, and wires those listeners to the input
 * fields. bindFields first seeds the date with today, then hands this controller to each click
 * listener. The selection listeners in this package write female and the topic, type and subtype
 * ids back here.
 */
package app.ui.cabinet.form

import androidx.appcompat.app.AppCompatActivity
import ru.brarotra.rosneft.base.data.entity.CabinetSupportFields
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput
import java.util.Calendar

class CabinetFormController {
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
    var female: Boolean = false

    /**
     * The ids stay -1 until a selection listener stores a key.
     */
    var typeId: Int = -1
    var topicId: Int = -1
    var subtypeId: Int = -1

    fun bindFields(
        activity: AppCompatActivity,
        sex: TextInput,
        topic: TextInput?,
        type: TextInput?,
        subtype: TextInput?,
        birthday: TextInput,
        topics: List<CabinetSupportFields.Field>?,
        types: List<CabinetSupportFields.Field>?,
        subtypes: List<CabinetSupportFields.Field>?
    ) {
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)

        sex.setOnClickListener(GenderPickerClickListener(activity, this, sex))
        // A null topic, type or subtype input is skipped, so that field gets no listener.
        topic?.setOnClickListener(TopicPickerClickListener(activity, topics, this, topic))
        type?.setOnClickListener(TypePickerClickListener(activity, types, this, type))
        subtype?.setOnClickListener(SubtypePickerClickListener(activity, subtypes, this, subtype))
        birthday.setOnClickListener(BirthdayPickerClickListener(this, activity, birthday))
    }
}
