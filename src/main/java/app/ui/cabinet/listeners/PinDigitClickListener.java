/*
 * Appends the digit shown on its button to the PinView's code and redraws the four dots. Once the
 * code has exactly four characters, it reports the code to the PinView's pinCallback.
 */
package app.ui.cabinet.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureAuthActivity;
import ru.brarotra.rosneft.base.ui.component.PinView;

public final class PinDigitClickListener implements View.OnClickListener {

	public final CabinetSecureAuthActivity activity;
	public final AppCompatButton button;

	public PinDigitClickListener(CabinetSecureAuthActivity activity, AppCompatButton button) {
		this.activity = activity;
		this.button = button;
	}

	private static final void onClick$lambda$0(CabinetSecureAuthActivity this_, AppCompatButton $this_apply, View view) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		PinView v = this_.getBinding().pinView;
		// The button's whole label is appended, so a label longer than one character adds several
		// characters to the code.
		String digit = $this_apply.getText().toString();
		String str = v.code + digit;
		v.code = str;
		int index = 0;
		// The loop covers pins 0 to 3. For example, with the code "123", pins 0 to 2 are filled
		// and pin 3 is hollow.
		while (true) {
			int index1 = index + 1;
			String str0 = v.code;
			Intrinsics.checkNotNull(str0);
			if (index <= str0.length() - 1) {
				List<ImageView> pins = v.pins;
				Intrinsics.checkNotNull(pins);
				ImageView imageView = pins.get(index);
				imageView.setBackgroundResource(R.drawable.yellow_circle);
			} else {
				List<ImageView> pins = v.pins;
				Intrinsics.checkNotNull(pins);
				ImageView imageView = pins.get(index);
				imageView.setBackgroundResource(R.drawable.yellow_circle_not_filled);
			}
			if (index1 > 3) {
				// The cycle is over
				break;
			}
			index = index1;
		}
		String str2 = v.code;
		Intrinsics.checkNotNull(str2);
		// The callback fires only when the length is exactly 4, and pinCallback must be set at
		// that point or the check throws. At length 5 or more, all four pins stay filled and no
		// callback is made.
		if (str2.length() == 4) {
			PinView.OnPinEnteredListener listener = v.pinCallback;
			Intrinsics.checkNotNull(listener);
			listener.onPinEntered(v.code);
		}
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, button, view);
	}
}
