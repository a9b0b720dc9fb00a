/*
 * Applies a loaded card statement to the list screen. The result is a Triple whose first item is
 * the list of statement rows and whose second and third items are numbers stored on the activity
 * as firstAmount and secondAmount. The rows go into the activity's ActionsAdapter, and an empty
 * list switches the screen to its empty text instead of hiding progress.
 */
package app.ui.cabinet.listeners;

import android.view.View;
import java.util.List;

import app.ui.adapter.ActionsAdapter;
import app.ui.cabinet.watch.AsyncResultObserver;
import app.util.tuple.Triple;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

public final class CardStatementListLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final CardStatementListActivity activity;

    public CardStatementListLoadCallback(CardStatementListActivity cardStatementListActivity) {
        this.activity = cardStatementListActivity;
    }

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CardStatementListActivity cardStatementListActivity = this.activity;
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(cardStatementListActivity, "this$0");
        Intrinsics.checkNotNullParameter(triple, "data");
        // The refresh view is only made visible while isFirstLoad is true; this callback does not
        // clear that flag.
        if (cardStatementListActivity.isFirstLoad) {
            cardStatementListActivity.getBinding().refresh.setVisibility(View.VISIBLE);
        }
        TechnicalWorkAlert technicalWorkAlert = cardStatementListActivity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        Object second = triple.second;
        Intrinsics.checkNotNullExpressionValue(second, "data.second");
        // Both amounts are read as Number and narrowed to float; a null second or third item
        // throws before the adapter is updated.
        cardStatementListActivity.firstAmount = ((Number) second).floatValue();
        Object third = triple.third;
        Intrinsics.checkNotNullExpressionValue(third, "data.third");
        cardStatementListActivity.secondAmount = ((Number) third).floatValue();
        // For an empty row list the list view is set GONE and the empty text shown, and
        // hideProgress is not called in that branch.
        if (app.util.StringUtils.isEmpty(triple.first)) {
            cardStatementListActivity.getBinding().list.setVisibility(View.GONE);
            cardStatementListActivity.getBinding().emptyText.setVisibility(View.VISIBLE);
        } else {
            cardStatementListActivity.hideProgress();
        }
        ActionsAdapter actionsAdapter = cardStatementListActivity.adapter;
        Intrinsics.checkNotNull(actionsAdapter);
        // The list is passed to the adapter in both branches, including the empty case.
        actionsAdapter.setItems((List) triple.first);
    }
}
