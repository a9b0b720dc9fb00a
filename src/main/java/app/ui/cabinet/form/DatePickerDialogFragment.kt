/*
 * Dialog showing a date picker whose start date and optional bounds come from the fragment
 * arguments. Confirming goes through DatePickerConfirmListener, and listener is a public slot for
 * an OnDateSetListener.
 */
package app.ui.cabinet.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DatePickerCardBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import ru.brarotra.rosneft.R

class DatePickerDialogFragment : DialogFragment() {

    var listener: OnDateSetListener? = null

    lateinit var binding: DatePickerCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_date_picker, container, false) as DatePickerCardBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These fallbacks apply only when arguments is null; a bundle without the key makes getInt
        // return 0.
        val day = arguments?.getInt("EXTRA_DAY") ?: 1
        val month = arguments?.getInt("EXTRA_MONTH") ?: 1
        val year = arguments?.getInt("EXTRA_YEAR") ?: 1990
        val minDate = arguments?.getLong("EXTRA_MIN_DATE")
        val maxDate = arguments?.getLong("EXTRA_MAX_DATE")

        // DatePicker months are zero-based, so EXTRA_MONTH is passed unchanged and must be 0 to
        // 11; the fallback 1 opens February.
        binding.datePicker.init(year, month, day, null)

        // getLong returns 0 for a missing key, so 0 means no bound and the picker keeps its
        // default.
        if (minDate != null && minDate != 0L) {
            binding.datePicker.minDate = minDate
        }

        if (maxDate != null && maxDate != 0L) {
            binding.datePicker.maxDate = maxDate
        }

        binding.confirmButton.setOnClickListener(DatePickerConfirmListener(this))
    }

    interface OnDateSetListener {
        fun onDateSet(day: Int, month: Int, year: Int)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
