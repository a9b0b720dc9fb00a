/*
 * Success path for a partner's detail screen. It stores the loaded partner-with-point and its
 * category on the activity and places a map marker using the category's map icon. It then fills
 * the bottom overlay with name, address, hours, category, site and discount, and fills the card
 * overlay with title, HTML description and logo. Rows whose text is empty are hidden through the
 * activity's setVisibility helper. The stored partnerWithPoint is later read by the route click
 * listener for the point's coordinates.
 */
package app.ui.cabinet.partners.listeners;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.yandex.runtime.image.ImageProvider;

import app.util.StringUtils;

import app.common.AppUtils;
import app.ui.binding.MapBinding2;
import app.ui.cabinet.form.CabinetWebViewClient;
import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.PartnerCategory;
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.PartnerItemActivity;

public final class PartnerDetailsLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final PartnerItemActivity activity;

    @Override
    public final void onSuccess(Object data) {
        PartnerItemActivity activity = this.activity;
        PartnerWithPoint partnerWithPoint = (PartnerWithPoint) data;
        // Stored first because every read below goes through activity.partnerWithPoint. Other
        // listeners, such as the route click listener, read it after this callback returns.
        activity.partnerWithPoint = partnerWithPoint;
        // The category is looked up from the partner's categoryId and also stored, because its
        // value text is shown in the overlay below.
        PartnerCategory partnerCategoryById = PartnerCategory.getPartnerCategoryById(partnerWithPoint.partner.categoryId);
        activity.partnerCategory = partnerCategoryById;
        // The marker image comes from the category's map icon resource, wrapped with the map
        // library's ImageProvider.
        activity.showMapObject(partnerWithPoint, ImageProvider.fromResource(activity, partnerCategoryById.getIconMap()));
        MapBinding2 binding = activity.mBind;
        // The bottom overlay is made visible once, and its text fields are filled in this same
        // call.
        binding.bottomOverlay.getRoot().setVisibility(View.VISIBLE);
        TextView textView = binding.bottomOverlay.partnerTitle;
        PartnerWithPoint partnerWithPoint2 = activity.partnerWithPoint;
        textView.setText(partnerWithPoint2.partner.name);
        TextView textView2 = binding.bottomOverlay.address;
        PartnerWithPoint partnerWithPoint3 = activity.partnerWithPoint;
        textView2.setText(partnerWithPoint3.point.address);
        TextView textView3 = binding.bottomOverlay.worktime;
        PartnerWithPoint partnerWithPoint4 = activity.partnerWithPoint;
        textView3.setText(partnerWithPoint4.partner.workHours);
        TextView textView4 = binding.bottomOverlay.partnerCategory;
        PartnerCategory partnerCategory = activity.partnerCategory;
        textView4.setText(partnerCategory.getValue());
        TextView textView5 = binding.bottomOverlay.link;
        PartnerWithPoint partnerWithPoint5 = activity.partnerWithPoint;
        textView5.setText(partnerWithPoint5.partner.webSite);
        TextView textView6 = binding.bottomOverlay.discount;
        PartnerWithPoint partnerWithPoint6 = activity.partnerWithPoint;
        // Only the discount text goes through AppUtils.formatPriceLabel. The other fields are
        // shown as they arrive.
        textView6.setText(AppUtils.formatPriceLabel(partnerWithPoint6.partner.discountDescription));
        LinearLayout linearLayout = binding.bottomOverlay.addressLinear;
        PartnerWithPoint partnerWithPoint7 = activity.partnerWithPoint;
        // Each info row is hidden when its source string is empty. For example, a partner with
        // empty workHours has its hours row hidden while the address row still shows.
        activity.setVisibility(linearLayout, StringUtils.isNotEmpty(partnerWithPoint7.point.address));
        LinearLayout linearLayout2 = binding.bottomOverlay.worktimeLinear;
        PartnerWithPoint partnerWithPoint8 = activity.partnerWithPoint;
        activity.setVisibility(linearLayout2, StringUtils.isNotEmpty(partnerWithPoint8.partner.workHours));
        LinearLayout linearLayout3 = binding.bottomOverlay.linkLinear;
        PartnerWithPoint partnerWithPoint9 = activity.partnerWithPoint;
        activity.setVisibility(linearLayout3, StringUtils.isNotEmpty(partnerWithPoint9.partner.webSite));
        RelativeLayout relativeLayout = binding.bottomOverlay.discountLayout;
        PartnerWithPoint partnerWithPoint10 = activity.partnerWithPoint;
        // The discount row is tested on the raw discountDescription, not on the formatted label.
        activity.setVisibility(relativeLayout, StringUtils.isNotEmpty(partnerWithPoint10.partner.discountDescription));
        TextView textView7 = binding.overlayView.titleText;
        PartnerWithPoint partnerWithPoint11 = activity.partnerWithPoint;
        textView7.setText(partnerWithPoint11.partner.name);
        WebView webView = binding.overlayView.webView;
        PartnerWithPoint partnerWithPoint12 = activity.partnerWithPoint;
        // The description HTML is passed with the activity to CabinetWebViewClient.loadHtml, which
        // renders it into the card's web view.
        CabinetWebViewClient.loadHtml(activity, webView, partnerWithPoint12.partner.descriptionHtml);
        Picasso instance = Picasso.get();
        PartnerWithPoint partnerWithPoint13 = activity.partnerWithPoint;
        // Picasso loads the logo asynchronously, and only a logo that is not empty; an empty one's
        // view is hidden below.
        if (StringUtils.isNotEmpty(partnerWithPoint13.partner.logo)) {
            instance.load(partnerWithPoint13.partner.logo).into(binding.overlayView.iconImage, null);
        }
        AppCompatImageView appCompatImageView = binding.overlayView.iconImage;
        PartnerWithPoint partnerWithPoint14 = activity.partnerWithPoint;
        // This uses the same isNotEmpty test as the logo load above, so the image view is visible
        // exactly when a load was started.
        activity.setVisibility(appCompatImageView, StringUtils.isNotEmpty(partnerWithPoint14.partner.logo));
        PartnerWithPoint partnerWithPoint15 = activity.partnerWithPoint;
        // The screen title is set last, to the partner name, matching the card title.
        activity.setTitle(partnerWithPoint15.partner.name);
    }

    public PartnerDetailsLoadCallback(PartnerItemActivity partnerItemActivity) {
        this.activity = partnerItemActivity;
    }
}
