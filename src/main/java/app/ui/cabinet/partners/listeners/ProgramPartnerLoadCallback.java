/*
 * Fills the partner detail screen once a partner and its map objects arrive. The result is a Pair
 * of a Partner and its list of map objects. The partner and its category go into activity fields,
 * and the map list and placemark state are rebuilt. The camera is then fitted to the points, after
 * which the web description, about block, header and tab pager are bound from the same partner.
 * Every step works on the activity's shared fields, so partner must be assigned before any later
 * step reads it.
 */
package app.ui.cabinet.partners.listeners;

import android.view.View;
import android.util.Pair;

import app.common.AppUtils;
import app.map.image.MapImageCache;
import app.ui.cabinet.form.CabinetWebViewClient;
import app.ui.cabinet.watch.AsyncResultObserver;

import com.squareup.picasso.Picasso;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.IconStyle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.AbsMapObject;
import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.entity.PartnerCategory;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersItemActivity;

public final class ProgramPartnerLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final ProgramPartnersItemActivity activity;

    public ProgramPartnerLoadCallback(final ProgramPartnersItemActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result){
        final var cThis = activity;

        Intrinsics.checkNotNullParameter(cThis, "this$0");

        // Unchecked cast: a result that is not a Pair throws ClassCastException. cData.first must
        // also be non-null, or the next check throws.
        final var cData = (Pair<Partner, List<AbsMapObject>>) result;
        cThis.partner = cData.first;
        Intrinsics.checkNotNull(cThis.partner);
        cThis.partnerCategory = PartnerCategory.getPartnerCategoryById(cThis.partner.categoryId);
        // mapObjects, clusterCollection and tapListeners are cleared before refilling, so a
        // repeated load does not add duplicate placemarks or listeners.
        cThis.mapObjects.clear();
        Intrinsics.checkNotNull(cData.second);
        cThis.mapObjects.addAll(cData.second);
        Intrinsics.checkNotNull(cThis.clusterCollection);
        cThis.clusterCollection.clear();
        cThis.tapListeners.clear();

        // The bounds start from the first object whatever its type. The list must therefore hold
        // at least one entry, or get(0) throws IndexOutOfBoundsException.
        var xmin = cThis.mapObjects.get(0).getLatitude();
        var xmax = cThis.mapObjects.get(0).getLatitude();
        var ymin = cThis.mapObjects.get(0).getLongitude();
        var ymax = cThis.mapObjects.get(0).getLongitude();

        // Walks indexes 0 through size inclusive. With one object, size is 0, so the body runs
        // once and an i2 of 1 breaks out.
        var i = 0;
        var size = cThis.mapObjects.size() - 1;
        if (i <= size) {
            while (true) {
                final var i2 = i + 1;
                final var absMapObject = cThis.mapObjects.get(i);
                // Only Partner.Point entries get a placemark, a tap listener and a part in the
                // bounds; other map objects are skipped.
                if (absMapObject instanceof Partner.Point) {
                    final var programPartnerThis = cThis.partner;
                    Intrinsics.checkNotNull(programPartnerThis);
                    final var pCategory =
                        PartnerCategory.getPartnerCategoryById(programPartnerThis.categoryId);
                    final var point = (Partner.Point) absMapObject;

                    final var latitude = point.getLatitude();
                    Intrinsics.checkNotNullExpressionValue(latitude, "absMapObject.latitude");
                    final var longitude = point.getLongitude();
                    Intrinsics.checkNotNullExpressionValue(longitude, "absMapObject.longitude");

                    final var coordinates = new Point(latitude, longitude);
                    // The placemark icon comes from the category's map icon through the shared
                    // MapImageCache.
                    final var iconRef =
                        MapImageCache.INSTANCE.getProviderForResource(pCategory.getIconMap());

                    // MapKit holds placemark tap listeners weakly, so the activity's tapListeners
                    // list keeps each one reachable.
                    cThis.tapListeners.add(new PartnerMapTapListener(cThis, absMapObject));
                    Intrinsics.checkNotNull(cThis.clusterCollection);
                    Intrinsics.checkNotNull(iconRef);
                    cThis.clusterCollection
                                    .addPlacemark(coordinates, iconRef, new IconStyle())
                                    .addTapListener(cThis.tapListeners.get(i));

                    // Latitude extends the x range and longitude the y range. For example, a point
                    // at latitude 56.0 with xmax 55.7 raises xmax to 56.0.
                    Intrinsics.checkNotNullExpressionValue(xmin, "xmin");
                    if (xmin.doubleValue() > absMapObject.getLatitude().doubleValue()) {
                        xmin = absMapObject.getLatitude();
                    }

                    Intrinsics.checkNotNullExpressionValue(xmax, "xmax");
                    if (xmax.doubleValue() < absMapObject.getLatitude().doubleValue()) {
                        xmax = absMapObject.getLatitude();
                    }

                    Intrinsics.checkNotNullExpressionValue(ymin, "ymin");
                    if (ymin.doubleValue() > absMapObject.getLongitude().doubleValue()) {
                        ymin = absMapObject.getLongitude();
                    }

                    Intrinsics.checkNotNullExpressionValue(ymax, "ymax");
                    if (ymax.doubleValue() < absMapObject.getLongitude().doubleValue()) {
                        ymax = absMapObject.getLongitude();
                    }
                }

                if (i2 > size) {
                    break;
                }
                i = i2;
            }
        }

        // the bounds are widened by half a degree on each side
        final var boundingBox =
            new BoundingBox(new Point(xmin.doubleValue() - 0.5, ymin.doubleValue() - 0.5),
                new Point(xmax.doubleValue() + 0.5, ymax.doubleValue() + 0.5));
        // Example: points spanning latitude 55.5 to 55.9 and longitude 37.3 to 37.8 give a box
        // from (55.0, 36.8) to (56.4, 38.3), and the map computes a camera position that fits it.
        Intrinsics.checkNotNull(cThis.map);
        final var cPos = cThis.map.cameraPosition(boundingBox);

        Intrinsics.checkNotNullExpressionValue(cPos, "mMap!!.cameraPosition(boundingBox)");

        Intrinsics.checkNotNull(cThis.map);
        // The fitted zoom minus one zooms out by one level while keeping target, azimuth and tilt;
        // a fitted zoom of 9 becomes 8.
        cThis.map
            .move(new CameraPosition(cPos.getTarget(), cPos.getZoom() - 1.0f, cPos.getAzimuth(),
                cPos.getTilt()));
        Intrinsics.checkNotNull(cThis.clusterCollection);
        // Clustering starts only after all placemarks are added, with a cluster radius of 60 and a
        // zoom bound of 15.
        cThis.clusterCollection.clusterPlacemarks(60.0, 15);

        final var cWebView = cThis.getInfoBinding().webView;
        Intrinsics.checkNotNullExpressionValue(cWebView, "mInfoBind.webView");
        final var info = cThis.partner;
        Intrinsics.checkNotNull(info);
        // The partner's HTML description is loaded into the info tab's web view.
        CabinetWebViewClient.loadHtml(cThis, cWebView, info.descriptionHtml);

        final var cAboutRoot = cThis.getAboutBinding().getRoot();
        // The about block is made visible, then filled with the category name, website and address
        // count.
        cAboutRoot.setVisibility(View.VISIBLE);

        final var cCategorytext = cThis.getAboutBinding().partnerCategory;
        final var category = cThis.partnerCategory;
        Intrinsics.checkNotNull(category);
        cCategorytext.setText(category.getValue());

        final var cWebttext = cThis.getAboutBinding().link;
        final var cPartnerNow = cThis.partner;
        Intrinsics.checkNotNull(cPartnerNow);
        cWebttext.setText(cPartnerNow.webSite);

        // The address count is the size of mapObjects and includes every entry, not only
        // Partner.Point entries.
        final int id = cThis.mapObjects.size();
        final var cCount = cThis.getAboutBinding().addressesCount;

        final var stringBuilder2 = new StringBuilder();
        stringBuilder2.append(id);
        stringBuilder2.append(' ');
        // plural form index for the count: 2 for 5..19 in the last two digits, else by the last digit
        final int[] stream = {2, 0, 1, 1, 1, 2};
        final int index;
        // Worked cases: 1 and 21 give index 0; 3 and 24 give 1; 0, 7, 12 and 111 give 2. The index
        // picks an entry of the addresses_string array, so 21 shows "21 " followed by entry 0.
        if (5 <= id % 100 && id % 100 <= 19) {
            index = 2;
        } else {
            index = stream[(id % 10 < 5) ? id % 10 : 5];
        }

        final var arrayString = cThis.getResources().getStringArray(R.array.addresses_string)[index];
        Intrinsics.checkNotNullExpressionValue(arrayString, "resources.getStringArray….addresses_string)[index]");
        stringBuilder2.append(arrayString);
        cCount.setText(stringBuilder2.toString());

        final var websiteContainer = cThis.getAboutBinding().linkLayout;
        final var cProgPartner = cThis.partner;
        Intrinsics.checkNotNull(cProgPartner);
        // The website row is shown only when StringUtils.isNotEmpty accepts webSite.
        final boolean isVisible = StringUtils.isNotEmpty(cProgPartner.webSite);

        cThis.setVisibility(websiteContainer, isVisible);

        final var cPartnerlogo = cThis.partner;
        Intrinsics.checkNotNull(cPartnerlogo);

        // Picasso loads the logo into iconView only when a logo value is present. The icon view's
        // visibility is set from the same test further down.
        if (StringUtils.isNotEmpty(cPartnerlogo.logo)) {
            final var partnerLogo = Picasso.get();
            final var logo = cThis.partner;
            Intrinsics.checkNotNull(logo);
            partnerLogo.load(logo.logo).into(cThis.getBinding().iconView, null);
        }
        final var ctItemTitle = cThis.getBinding().titleText;
        final var tvItemTitle = cThis.partner;
        Intrinsics.checkNotNull(tvItemTitle);
        ctItemTitle.setText(tvItemTitle.name);

        final var cPartnerOfferView = cThis.getBinding().subtitleText;
        final var cPartnerOffer = cThis.partner;
        Intrinsics.checkNotNull(cPartnerOffer);
        // The discount text is formatted by AppUtils.formatPriceLabel, and its view is hidden
        // below when discountDescription is empty.
        cPartnerOfferView.setText(AppUtils.formatPriceLabel(cPartnerOffer.discountDescription));

        final var cPartnerOfferLink = cThis.getBinding().subtitleText;
        final var partner = cThis.partner;
        Intrinsics.checkNotNull(partner);
        final boolean partnerOfferVisibility = StringUtils.isNotEmpty(partner.discountDescription);

        cThis.setVisibility(cPartnerOfferLink, partnerOfferVisibility);

        final var cPartnerLogoView = cThis.getBinding().iconView;
        final var ctnPartnerLogo = cThis.partner;
        Intrinsics.checkNotNull(ctnPartnerLogo);
        final boolean logoVisibility = StringUtils.isNotEmpty(ctnPartnerLogo.logo);

        cThis.setVisibility(cPartnerLogoView, logoVisibility);

        final var pagerAdapter = new ProgramPartnersPagerAdapter(cThis);
        // Old page-change listeners are removed before setupWithViewPager adds TabLayout's own, so
        // repeated loads do not stack them. The tabs are linked after the adapter is set so they
        // reflect its pages.
        cThis.getBinding().pager.clearOnPageChangeListeners();
        cThis.getBinding().pager.setAdapter(pagerAdapter);
        cThis.getBinding().pager.setPagingEnabled(true);
        cThis.getBinding().tabLayout.setupWithViewPager(cThis.getBinding().pager);
    }
}
