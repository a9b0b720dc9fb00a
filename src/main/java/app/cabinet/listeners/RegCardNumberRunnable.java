package app.cabinet.listeners;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;

public final class RegCardNumberRunnable implements Runnable {
    public RegCardNumberRunnable(g.i.d.v.a.b cardInfo, RegCardFragment regCardFragment) {
        this.cardInfo = cardInfo;
        this.fragment = regCardFragment;
    }

    @Override
    public final void run() {
        g.i.d.v.a.b cardInfo = this.cardInfo;
        RegCardFragment regCardFragment = fragment;
        int requestScanCard = RegCardFragment.REQUEST_SCAN_CARD;
        k.l.c.Intrinsics.e(regCardFragment, "this$0");
        // A number shorter than 16 characters is rejected. For example, a 15-character number
        // shows invalid_card_number and leaves the field unchanged. Numbers of 16 or more
        // characters are copied as they are.
        if (cardInfo.a_4.length() >= 16) {
            regCardFragment.getBinding().o.setText(cardInfo.a_4);
        } else {
            regCardFragment.showMessage(R.string.invalid_card_number);
        }
    }

    private final g.i.d.v.a.b cardInfo;
    private final RegCardFragment fragment;
}
