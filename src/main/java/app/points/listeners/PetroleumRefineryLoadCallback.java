/*
 * Fills the refinery screen once its PetroleumRefinery has loaded. onSuccess stores the refinery
 * on the activity, shows it on the map with the ic_npz drawable, makes the card visible, and
 * writes the name and address into it, hiding the address line when it is empty. When the refinery
 * has oil products, the card's value container is rebuilt with one inflated row per product, each
 * holding one detail view per item. Finally the activity title is set to the refinery name.
 */
package app.points.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yandex.runtime.image.ImageProvider;

import app.ui.binding.OilProductDetailBindingBase;
import app.ui.binding.PanelRowBindingBase;
import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.ui.activity.points.PetroleumRefineryItemActivity;

public final class PetroleumRefineryLoadCallback implements AsyncResultObserver.SuccessCallback {

    public final PetroleumRefineryItemActivity activity;

    public PetroleumRefineryLoadCallback(PetroleumRefineryItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        PetroleumRefineryItemActivity this$0 = activity;
        PetroleumRefinery refinery = (PetroleumRefinery) obj;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Assigned before the null check, so a null result is stored on the activity before the
        // check below throws.
        this$0.refinery = refinery;
        Intrinsics.checkNotNull(refinery);
        this$0.showMapObject(refinery, ImageProvider.fromResource(this$0, R.drawable.ic_npz));
        this$0.mBind.npzItemCard.getRoot().setVisibility(View.VISIBLE);
        TextView textView = this$0.mBind.npzItemCard.worktimeMon;
        PetroleumRefinery petroleumRefinery = this$0.refinery;
        Intrinsics.checkNotNull(petroleumRefinery);
        textView.setText(petroleumRefinery.name);
        TextView textView2 = this$0.mBind.npzItemCard.title;
        PetroleumRefinery petroleumRefinery2 = this$0.refinery;
        Intrinsics.checkNotNull(petroleumRefinery2);
        textView2.setText(petroleumRefinery2.address);
        AppCompatTextView appCompatTextView = this$0.mBind.npzItemCard.title;
        PetroleumRefinery petroleumRefinery3 = this$0.refinery;
        Intrinsics.checkNotNull(petroleumRefinery3);
        // setVisibility gets false for an empty address, which hides the title view whose text was
        // set just above.
        this$0.setVisibility(appCompatTextView, StringUtils.isNotEmpty(petroleumRefinery3.address));
        PetroleumRefinery petroleumRefinery4 = this$0.refinery;
        Intrinsics.checkNotNull(petroleumRefinery4);
        if (StringUtils.isNotEmpty(petroleumRefinery4.oilProducts)) {
            // Old product rows are cleared first so that rows from an earlier call do not pile up
            // in the container.
            this$0.mBind.npzItemCard.value.removeAllViews();
            PetroleumRefinery petroleumRefinery5 = this$0.refinery;
            Intrinsics.checkNotNull(petroleumRefinery5);
            for (PetroleumRefinery.OilProduct product : petroleumRefinery5.oilProducts) {
                // Inflated without a parent and not attached, so the row is added to the value
                // container by hand further down.
                ViewDataBinding binding = DataBindingUtil.inflate(this$0.getLayoutInflater(), R.layout.view_npz_oil_product, null, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …, false\n                )");
                PanelRowBindingBase panelBinding = (PanelRowBindingBase) binding;
                panelBinding.leftPanel.removeAllViews();
                TextView textView3 = panelBinding.valueText;
                textView3.setText(product.name);
                // Example: a product with three items gets three detail views in its left panel; a
                // product with no items still shows its name over an empty panel.
                if (StringUtils.isNotEmpty(product.items)) {
                    for (PetroleumRefinery.OilProduct.Item item : product.items) {
                        ViewDataBinding binding2 = DataBindingUtil.inflate(this$0.getLayoutInflater(), R.layout.view_npz_oil_product_detail, null, false);
                        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(\n               …                        )");
                        OilProductDetailBindingBase productBinding = (OilProductDetailBindingBase) binding2;
                        productBinding.productName.setText(item.title);
                        panelBinding.leftPanel.addView(productBinding.getRoot());
                    }
                }
                // Rows are added in the order of oilProducts; two products give two rows in the
                // card.
                this$0.mBind.npzItemCard.value.addView(panelBinding.getRoot());
            }
        }
        PetroleumRefinery petroleumRefinery6 = this$0.refinery;
        Intrinsics.checkNotNull(petroleumRefinery6);
        // Set last, from the same stored refinery that filled the card.
        this$0.setTitle(petroleumRefinery6.name);
    }
}
