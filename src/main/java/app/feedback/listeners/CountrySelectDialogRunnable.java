/*
 * Runnable that shows a non-cancelable dialog asking the user to pick a country, using a
 * data-bound layout inflated for the given MainActivity. The dialog is shown first, and then its
 * two buttons get listeners. Each listener receives that dialog together with the shared
 * EventBusClickListener.
 */
package app.feedback.listeners;

import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.listeners.BelarusRegionSelectListener;
import app.dialog.listeners.MoscowRegionSelectListener;
import app.ui.binding.CountryBindingBase;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public final class CountrySelectDialogRunnable implements Runnable {
    public final MainActivity activity;

    public CountrySelectDialogRunnable(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;
        // The one shared static instance, handed to both region listeners.
        final EventBusClickListener listener = EventBusClickListener.instance;
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_select_country, null, false);
        final CountryBindingBase binding = (CountryBindingBase) viewDataBinding;
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(binding.getRoot());
        builder.setTitle(R.string.please_select_your_country);
        // Back presses and taps outside do not close the dialog.
        builder.setCancelable(false);
        // builder.show() both creates and shows the dialog, and the listeners below need that
        // instance.
        final AlertDialog dialog = builder.show();
        binding.belarusButton.setOnClickListener(new BelarusRegionSelectListener(dialog, listener));
        binding.russiaButton.setOnClickListener(new MoscowRegionSelectListener(dialog, listener));
    }

}
