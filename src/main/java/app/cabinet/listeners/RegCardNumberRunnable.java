/*
 * Applies a scanned card number to the registration form on the fragment's input field, or shows
 * an invalid-number message if the scanned text is too short.
 */
package app.cabinet.listeners;

import com.google.zxing.integration.android.IntentResult;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;

public final class RegCardNumberRunnable implements Runnable {
    public RegCardNumberRunnable(IntentResult cardInfo, RegCardFragment regCardFragment) {
        this.cardInfo = cardInfo;
        this.fragment = regCardFragment;
    }

    @Override
    public final void run() {
        IntentResult cardInfo = this.cardInfo;
        RegCardFragment regCardFragment = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regCardFragment, "this$0");
        // At least 16 characters are required: a 15-character scan shows the message, while 16 or
        // 19 characters fill the field. Null contents throw NullPointerException at length().
        if (cardInfo.getContents().length() >= 16) {
            regCardFragment.mBind.input.setText(cardInfo.getContents());
        } else {
            regCardFragment.showMessage(R.string.invalid_card_number);
        }
    }

    private final IntentResult cardInfo;
    private final RegCardFragment fragment;
}
