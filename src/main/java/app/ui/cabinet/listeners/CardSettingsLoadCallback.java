/*
 * Fills the card management screen from a loaded CardSettings value. It stores the value on the
 * activity, toggles the empty and content views, then adds one checkbox row per card to the main,
 * additional and virtual card sections. Each section is shown only when its data is present, and
 * the options menu is invalidated at the end in every case.
 */
package app.ui.cabinet.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;
import ru.brarotra.rosneft.base.data.entity.CardSettings;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class CardSettingsLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final CardManagementActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CardManagementActivity activity = this.activity;
        CardSettings cardSettings = (CardSettings) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        // Content is shown before the null check, so the alert switches to content even when the
        // result is null.
        technicalWorkAlert.showContent();
        // The field is assigned even when the result is null, and every section check below
        // re-reads this field rather than the local parameter.
        activity.mCardSettings = cardSettings;
        if (cardSettings != null) {
            Intrinsics.checkNotNull(cardSettings);
            if (cardSettings.isEmptyCards()) {
                // With no cards, the content block is set to GONE and the empty view to
                // VISIBLE (0).
                activity.getBinding().cardManagementScrollView.setVisibility(View.GONE);
                activity.getBinding().emptyText.setVisibility(View.VISIBLE);
            } else {
                // The loader is hidden only in the non-empty branch; in the empty branch the
                // sections below are still checked.
                activity.hideLoader();
            }
            CardSettings currentSettings = activity.mCardSettings;
            Intrinsics.checkNotNull(currentSettings);
            if (currentSettings.getMainCard() != null) {
                activity.getBinding().mainCardLayout.setVisibility(View.VISIBLE);
                LinearLayout mainCardContainer = activity.getBinding().mainCardList;
                CardSettings mainCardSource = activity.mCardSettings;
                Intrinsics.checkNotNull(mainCardSource);
                CardSettings.CardInfo mainCard = mainCardSource.getMainCard();
                Intrinsics.checkNotNullExpressionValue(mainCard, "mCardSettings!!.mainCard");
                // The main card gets a single checkbox, built with false, in mainCardList.
                mainCardContainer.addView(activity.createCardCheckbox(mainCard, false));
            }
            CardSettings additionalCheckSettings = activity.mCardSettings;
            Intrinsics.checkNotNull(additionalCheckSettings);
            // The additional section and both of its titles appear only when StringUtils.isNotEmpty accepts the
            // list.
            if (StringUtils.isNotEmpty(additionalCheckSettings.getAdditionalCards())) {
                activity.getBinding().blockCardLayout.setVisibility(View.VISIBLE);
                activity.getBinding().deductCardLayout.setVisibility(View.VISIBLE);
                CardSettings additionalCardsSource = activity.mCardSettings;
                Intrinsics.checkNotNull(additionalCardsSource);
                // Each additional card yields two rows: a checkbox built with false in the block
                // list and one built with true in the deduct list. Three additional cards
                // therefore give three rows in each list, six views in all.
                for (CardSettings.CardInfo cardInfo : additionalCardsSource.getAdditionalCards()) {
                    LinearLayout additionalCardsContainer = activity.getBinding().blockCardList;
                    Intrinsics.checkNotNullExpressionValue(cardInfo, "cardInfo");
                    additionalCardsContainer.addView(activity.createCardCheckbox(cardInfo, false));
                    activity.getBinding().deductCardList.addView(activity.createCardCheckbox(cardInfo, true));
                }
            }
            CardSettings virtualCheckSettings = activity.mCardSettings;
            Intrinsics.checkNotNull(virtualCheckSettings);
            if (virtualCheckSettings.getVirtualCard() != null) {
                activity.getBinding().blockVirtualCardLayout.setVisibility(View.VISIBLE);
                LinearLayout virtualCardContainer = activity.getBinding().blockVirtualCardList;
                CardSettings virtualCardSource = activity.mCardSettings;
                Intrinsics.checkNotNull(virtualCardSource);
                CardSettings.CardInfo virtualCard = virtualCardSource.getVirtualCard();
                Intrinsics.checkNotNullExpressionValue(virtualCard, "mCardSettings!!.virtualCard");
                // Like the main card, the virtual card gets one checkbox built with false, in its
                // own block list.
                virtualCardContainer.addView(activity.createCardCheckbox(virtualCard, false));
            }
        }
        // Runs after every branch, including a null result, so the options menu is rebuilt against
        // the new mCardSettings.
        activity.supportInvalidateOptionsMenu();
    }

    public CardSettingsLoadCallback(CardManagementActivity cardManagementActivity) {
        this.activity = cardManagementActivity;
    }
}
