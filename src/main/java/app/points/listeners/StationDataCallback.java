/*
 * Handles the loaded result for the station details screen, a Pair of Station and favourite flag,
 * and stores both on the activity. It then builds the station's map marker bitmap: a brand icon
 * below a brand-specific top margin, with the Yandex fuel badge optionally drawn first. Next it
 * fills the details layout from station fields. Last come the fuel price rows, main list first,
 * then an optional divider, then the Pulsar list.
 */
package app.points.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yandex.runtime.image.ImageProvider;

import java.util.List;

import app.common.AppUtils;
import app.common.DateFormats;
import app.ui.binding.ProfileBindingBase;
import app.map.image.MapImageCache;
import app.prefs.AppPrefs;
import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.Fuel;
import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.ui.activity.points.StationItemActivity;

public final class StationDataCallback implements AsyncResultObserver.SuccessCallback {

    public final StationItemActivity activity;

    @Override
    public final void onSuccess(Object data) {
        // The casts require first to be a Station and second a Boolean; any other shape fails with
        // ClassCastException.
        Pair pair = (Pair) data;
        activity.mStation = (Station) pair.first;
        activity.mIsFavorite = (Boolean) pair.second;
        Station station = activity.mStation;

        // Map marker: brand icon shifted down, with the Yandex fuel badge drawn above it when enabled
        String brand = station.brand;
        Drawable icon;
        int topOffset;
        // Checked first because a switch on a null String throws NullPointerException. Null falls
        // back to the same icon and offset as "rosneft" and unknown brands.
        if (brand != null) {
            switch (brand) {
                case "slavneft":
                    icon = MapImageCache.azsType3Icon;
                    topOffset = MapImageCache.fourDp;
                    break;
                case "ptk":
                    icon = MapImageCache.azsType5Icon;
                    topOffset = MapImageCache.eightDp;
                    break;
                case "tnk":
                    icon = MapImageCache.azsType1Icon;
                    topOffset = MapImageCache.tenDp;
                    break;
                case "rosneft":
                    icon = MapImageCache.azsType0Icon;
                    topOffset = MapImageCache.eightDp;
                    break;
                default:
                    icon = MapImageCache.azsType0Icon;
                    topOffset = MapImageCache.eightDp;
                    break;
            }
        } else {
            icon = MapImageCache.azsType0Icon;
            topOffset = MapImageCache.eightDp;
        }
        // The bitmap is the icon plus the margin on top. For example, a 60x80 icon with a
        // topOffset of 20 gives a 60x100 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight() + topOffset,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        PointsFilter filter = AppPrefs.getPointsFilter();
        // The badge needs both the station's yagas flag and the saved filter's Yandex fuel
        // setting.
        if (station.yagas && filter.isShowYandexFuel()) {
            Drawable badge = MapImageCache.yandexFuelIcon;
            MapImageCache.INSTANCE.drawableToProvider(badge);
            // The badge is drawn before the brand icon, so the icon paints over any overlap.
            badge.draw(canvas);
        }
        // The icon keeps its intrinsic size and spans from topOffset to the bottom, rows 20 to 100
        // in the example above.
        icon.setBounds(0, topOffset, icon.getIntrinsicWidth(), canvas.getHeight());
        icon.draw(canvas);
        ImageProvider provider = ImageProvider.fromBitmap(bitmap);
        activity.showMapObject(station, provider);

        ProfileBindingBase binding = activity.mBind;
        binding.scrollContainer.setNestedScrollingEnabled(true);
        binding.scrollContainer.setVisibility(View.VISIBLE);
        binding.phoneText.setVisibility(View.VISIBLE);
        boolean lcna = activity.mStation == null ? false : activity.mStation.lcna;
        activity.setVisibility(binding.moreButton, lcna);
        binding.phoneText.setText(activity.mStation.isBelorussian() ? R.string.belorussian_roubles : R.string.russian_roubles);
        binding.emailText.setText(activity.mStation.address);

        // The price date comes from the app's private preferences, and 1L is passed to the
        // formatter when the key has never been written.
        SharedPreferences sharedPreferences = App.Companion.getAppContext()
                .getSharedPreferences("RosneftPreferenceName", Context.MODE_PRIVATE);
        // "%s%s" joins the label and the formatted date with no separator, so any spacing must be
        // in the string resource.
        binding.nameText.setText(String.format("%s%s",
                activity.getString(R.string.fuel_prices_actual_on),
                DateFormats.formatDotDate(sharedPreferences.getLong("LAST_STATIONS_PRICE_DATE_MIGRATE_2023_01_18", 1L))));
        binding.addressText.setText(AppUtils.formatDistance(activity.mStation.distance));

        String chargerPower = activity.mStation.charger_power;
        // Both charger views use GONE when the power is null or empty, so they leave no blank
        // space.
        if (chargerPower != null && chargerPower.length() > 0) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(activity.mStation.charger_power);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        }

        // Each Station service flag drives the visibility of one fixed view through
        // activity.setVisibility.
        activity.setVisibility(binding.callButton, activity.mStation.cafe);
        activity.setVisibility(binding.locateButton, activity.mStation.tire);
        activity.setVisibility(binding.routeButton, activity.mStation.shop);
        activity.setVisibility(binding.closeButton, activity.mStation.wash);
        activity.setVisibility(binding.menuButton, activity.mStation.hotel);
        activity.setVisibility(binding.infoCard, activity.mStation.yagas);
        activity.setVisibility(binding.shareButton, activity.mStation.electro);
        activity.setVisibility(binding.mailButton, activity.mStation.cash);
        activity.setVisibility(binding.zoomInButton, activity.mStation.qrpay);
        activity.setVisibility(binding.zoomOutButton, activity.mStation.chemistry);
        activity.setVisibility(binding.backButton, activity.mStation.finmarket);

        // Main fuel rows are added before the divider check and Pulsar rows after it, so this call
        // order sets their sequence.
        List<Fuel> mainList = Fuel.getMainList();
        activity.addFuelRows(mainList);

        // The Pulsar divider is shown only if the station has a price for any Pulsar fuel
        boolean hasPulsarPrices = false;
        // Stops at the first Pulsar fuel with a non-null price.
        for (Fuel fuel : Fuel.getPulsarList()) {
            if (activity.mStation.getPriceByFuelType(fuel.getKey()) != null) {
                hasPulsarPrices = true;
                break;
            }
        }
        if (hasPulsarPrices) {
            // The divider is inflated without a parent or attachment, then its root is added to
            // infoLayout directly.
            binding.infoLayout.addView(DataBindingUtil.inflate(activity.getLayoutInflater(),
                    R.layout.view_table_divider_rnpulsar, null, false).getRoot());
        }
        List<Fuel> pulsarList = Fuel.getPulsarList();
        // Pulsar rows are added even when no Pulsar price exists and no divider was shown.
        activity.addFuelRows(pulsarList);
        activity.mBind.editButton.setText(activity.mIsFavorite ? R.string.caps_remove_from_fav : R.string.caps_add_to_fav);
    }

    public StationDataCallback(StationItemActivity activity) {
        this.activity = activity;
    }
}
