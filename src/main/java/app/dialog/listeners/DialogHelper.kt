/*
 * Builds and shows this app's dialogs: a date picker fragment, a one-button dialog, a two-button
 * dialog and a single-choice list. Each builder inflates its layout through data binding and shows
 * the dialog before filling in the texts and click handlers. Click handlers wrap the shown dialog
 * together with the caller's listener. The list dialog adds a leading "nothing selected" entry
 * before the caller's items, so positions in the list are one higher than positions in the input.
 */
package app.dialog.listeners

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.feedback.listeners.BaseViewModelActivity
import app.ui.adapter.KeyValueSpinnerAdapter
import app.ui.binding.CardActionBinding
import app.ui.binding.CardButtonBinding
import app.ui.binding.ListViewBinding
import app.ui.cabinet.form.DatePickerDialogFragment
import app.util.StringUtils
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag

object DialogHelper {

    @JvmStatic
    fun showDatePicker(
        activity: AppCompatActivity,
        day: Int,
        month: Int,
        year: Int,
        maxDate: Long?,
        minDate: Long?,
        listener: DatePickerDialogFragment.OnDateSetListener?
    ) {
        // Max and min dates are put in only when non-null, so the fragment finds those keys absent
        // rather than set to a default.
        val args = Bundle()
        args.putInt("EXTRA_DAY", day)
        args.putInt("EXTRA_MONTH", month)
        args.putInt("EXTRA_YEAR", year)
        maxDate?.let { args.putLong("EXTRA_MAX_DATE", it) }
        minDate?.let { args.putLong("EXTRA_MIN_DATE", it) }

        val dialog = DatePickerDialogFragment().apply {
            arguments = args
            setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentDialogStyle)
            this.listener = listener
        }
        dialog.show(activity.supportFragmentManager, "CustomDatePicker")
    }

    @JvmStatic
    fun showOkDialog(
        activity: AppCompatActivity,
        message: String?,
        title: String?,
        onApproveListener: android.view.View.OnClickListener?
    ) {
        // Not cancelable: back press and outside touches leave the dialog open.
        val binding = DataBindingUtil.inflate<CardButtonBinding>(activity.layoutInflater, R.layout.dialog_ok, null, false)
        val builder = AlertDialog.Builder(activity, R.style.TransparentDialogStyle)
        builder.setView(binding.root)
        builder.setCancelable(false)

        val dialog = builder.show()
        binding.subtitleText.text = message

        // With no title, the title view is removed and 16dp bottom padding is added under the
        // message; setPadding also zeroes the other three sides.
        if (StringUtils.isEmpty(title)) {
            binding.titleText.visibility = View.GONE
            binding.subtitleText.setPadding(0, 0, 0, StringUtils.dpToPx(16f))
        } else {
            binding.titleText.text = title
        }
        binding.actionButton.setOnClickListener(DismissForwardListener(dialog, onApproveListener))
    }

    /**
     * Returns the shown dialog so the caller can keep a handle on it; labelA holds the title and
     * labelB the subtitle.
     */
    @JvmStatic
    fun showCustomButtonsDialog(
        activity: AppCompatActivity,
        subtitle: String?,
        title: String?,
        cancelable: Boolean,
        buttonBListener: android.view.View.OnClickListener?,
        buttonAListener: android.view.View.OnClickListener?,
        buttonALabel: String?,
        buttonBLabel: String?
    ): AlertDialog {
        val binding = DataBindingUtil.inflate<CardActionBinding>(activity.layoutInflater, R.layout.dialog_with_custom_buttons, null, false)
        val builder = AlertDialog.Builder(activity, R.style.TransparentDialogStyle)
        builder.setCancelable(cancelable)
        builder.setView(binding.root)

        val dialog = builder.show()

        binding.labelB.text = subtitle

        if (StringUtils.isEmpty(title)) {
            binding.labelA.visibility = View.GONE
            binding.labelB.setPadding(0, 0, 0, StringUtils.dpToPx(16f))
        } else {
            binding.labelA.text = title
        }

        binding.buttonA.setOnClickListener(DismissChainListener(dialog, buttonAListener))
        binding.buttonB.setOnClickListener(DismissWrapperListener(dialog, buttonBListener))
        binding.buttonB.text = buttonBLabel
        binding.buttonA.text = buttonALabel

        return dialog
    }

    /**
     * Uses R.string.no as the label of the leading "nothing selected" entry.
     */
    @JvmStatic
    fun showStringSpinnerDialog(
        context: Context,
        titleRes: Int,
        data: List<KeyValueTag<String>>,
        key: Int,
        listener: OnTagSelectedListener?
    ) {
        showSpinnerDialogWithSelection(context, titleRes, R.string.no, data, key, listener)
    }

    fun showSpinnerDialogWithSelection(
        context: Context,
        titleRes: Int,
        noSelectionTagLabelRes: Int,
        inputData: List<KeyValueTag<String>>,
        selectedInitialKey: Int?,
        listener: OnTagSelectedListener?
    ) {
        // The context must be a BaseViewModelActivity, otherwise this cast throws.
        StringUtils.hideKeyboard(context as BaseViewModelActivity<*>)
        // Works on a copy, so the caller's list never gains the extra entry.
        val dataList = inputData.toMutableList()
        // leading entry with key -1 stands for "nothing selected"
        dataList.add(0, KeyValueTag.create(-1, context.getString(noSelectionTagLabelRes)))

        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ListViewBinding>(layoutInflater, R.layout.dialog_string_spinner, null, false)

        val adapter = KeyValueSpinnerAdapter(dataList)
        binding.listView.adapter = adapter

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        builder.setTitle(titleRes)
        val dialog = builder.show()

        // The click listener gets the list with the extra entry, so a clicked position maps
        // straight to its tag.
        binding.listView.setOnItemClickListener(DataItemPickListener(dataList, dialog, listener))

        // Set the selected item
        if (selectedInitialKey != null) {
            // Only the first entry with a matching key is checked, and nothing is checked when no
            // key matches; for example, input keys [5, 7] with selected key 7 become [-1, 5, 7],
            // and position 2 is checked.
            for (i in dataList.indices) {
                val tag = dataList[i]
                if (tag.getKeyInt() == selectedInitialKey) {
                    binding.listView.setItemChecked(i, true)
                    break
                }
            }
        }
    }

    /**
     * Callback for the list dialog, given the tag of the picked entry.
     */
    interface OnTagSelectedListener {
        fun onTagSelected(tag: KeyValueTag<String>)
    }
}
