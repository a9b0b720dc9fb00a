/*
 * Removes the last entered PIN digit and redraws the PinView's four dots. The code is shortened by
 * one character. Each of pins 0 to 3 is then drawn filled when its position is below the new code
 * length, and hollow otherwise.
 */
package app.ui.cabinet.listeners;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureAuthActivity;
import ru.brarotra.rosneft.base.ui.component.PinView;

public final class PinDeleteClickListener implements View.OnClickListener {

	public final CabinetSecureAuthActivity activity;

	public PinDeleteClickListener(CabinetSecureAuthActivity activity) {
		this.activity = activity;
	}

	private static final void onClick$lambda$0(CabinetSecureAuthActivity this_, View view) {
		Intrinsics.checkNotNullParameter(this_, "this$0");
		PinView v = this_.getBinding().pinView;
		String str = v.code;
		Intrinsics.checkNotNull(str);
		// With an empty code, the click does nothing.
		if (str.length() > 0) {
			int index = 0;
			String str_ = v.code;
			Intrinsics.checkNotNull(str_);
			String str2 = v.code;
			Intrinsics.checkNotNull(str2);
			// For example, the code "123" becomes "12".
			str_ = str_.substring(0, str2.length() - 1);
			Intrinsics.checkNotNullExpressionValue(str_, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
			v.code = str_;
			// The loop runs for index 0 to 3 and stops once index1 passes 3, so pins must hold at
			// least four views. With the code "12", pins 0 and 1 are filled and pins 2 and 3 are
			// hollow.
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
		}
	}

	// View.OnClickListener
	@Override
	public final void onClick(View view) {
		onClick$lambda$0(activity, view);
	}
}
