/*
 * Tests the stations section: the map's placemarks, a station's details and rating, favourites,
 * the map filter, refinery cards, and the repository's filter rules and price rows. The helpers
 * find fragments at any depth, open the map once station sync has run, tap a placemark by its
 * coordinates, and open details either through that tap or directly by intent. Some tests set up
 * through the test server's state and AppPrefs before the main screen starts. Others write
 * stations into the Room database through the repository from the app's Dagger component, using
 * ids over 100 so they can be told apart from the server's stations. Waits use await and
 * awaitDelayed from ProgramTest, and io is used to get the value of the repository's reactive
 * calls.
 */
package ru.brarotra.rosneft.base.ui.activity.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import com.yandex.mapkit.map.PlacemarkMapObject;

import app.data.repository.StationSyncRepository;
import app.prefs.AppPrefs;
import app.ui.adapter.StationFavoriteAdapter;
import io.reactivex.Single;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.PointsFilter;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;

/** Station screens reached from the stations section (drawer 0): details, rating, favourites, filter, refinery. */
public class StationScreensTest extends ProgramTest {

    /**
     * Searches depth-first through the manager's fragments, and through the child managers of
     * added fragments. It returns the first fragment of the type, or null, so it fits await's
     * polling.
     */
    public static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The stations section's map, once the splash's station sync has put the back end's stations in Room. */
    static PointsMapFragment stationsMap(MainActivity main) {
        openSection(main, 0);
        // Waits until the sync has written its last-sync time under this key, so the stations are
        // in Room before the map is searched.
        await(() -> AppPrefs.INSTANCE.getPrefs().getLong("STATION_LAST_SYNC_MIGRATE_2023_01_18", 0) > 1700000000L);
        return await(() -> find(main.getSupportFragmentManager(), PointsMapFragment.class));
    }

    /** Taps the placemark at the point, as the map SDK plays a tap on it. */
    public static void tapPlacemark(PointsMapFragment map, double lat, double lng) {
        assertTrue(map.mBind.mapView.isShown());
        for (PlacemarkMapObject placemark : map.clusterCollection.getPlacemarks()) {
            // Coordinates match within 1e-4 degrees, so small precision differences are tolerated;
            // refineryCard, for example, passes float literals such as 55.60f, which widen to a
            // slightly different double.
            if (Math.abs(placemark.getGeometry().getLatitude() - lat) < 1e-4 && Math.abs(placemark.getGeometry().getLongitude() - lng) < 1e-4) {
                // The placemark's tap must report that it was handled, or the test fails here.
                assertTrue(placemark.tap(placemark.getGeometry()));
                return;
            }
        }
        throw new AssertionError("no placemark at " + lat + ", " + lng);
    }

    /** Taps the station's placemark and opens the details. */
    static StationItemActivity openStation(MainActivity main, PointsMapFragment map, int id) {
        // The station is read from Room to get its coordinates, so tests can name stations by id.
        Station station = io(map.viewModel.mPointsRepository.database.stationDao().get(id));
        tapPlacemark(map, station.lat, station.lng);
        StationItemActivity item = next(main, StationItemActivity.class);
        // The details load the station asynchronously; await polls until mStation is set.
        await(() -> item.mStation);
        return item;
    }

    static void type(Activity activity, int id, String text) {
        // The text is set on the EditText inside TextInput, after a tap, as typing would do.
        tap(((TextInput) activity.findViewById(id)).getEditText()).setText(text);
    }

    /** Opens the spinner's drop-down and taps its row at the position. */
    static void choose(Spinner spinner, int position) {
        tap(spinner);
        // The spinner's drop-down is the latest popup window the application shadow recorded.
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(popup.getContentView(), ListView.class);
        // ListView children are only the rows on screen, so the child index is the position minus
        // the first visible one. await retries until that row is laid out.
        tap(await(() -> list.getChildAt(position - list.getFirstVisiblePosition())));
    }

    static String snackbar(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar is on screen; ratingThresholds waits for that before going on.
        return text == null ? null : text.getText().toString();
    }

    /** P5: a tap on a station opens its prices, services and price date; favourite, hotline, route and rating buttons act. */
    @Test
    public void stationDetailsShowPricesServicesAndActions() {
        // The price date is set in the server's state before the app starts; the details format it
        // into the price-date line.
        server.state.priceDate = 1700049600L; // 15.11.2023, midday
        MainActivity main = startMain(false);
        PointsMapFragment map = stationsMap(main);
        StationItemActivity item = openStation(main, map, 2);

        assertEquals("Москва, Тверская ул., 5", item.mBind.emailText.getText().toString());
        assertEquals("Цены актуальны на 15.11.2023", item.mBind.nameText.getText().toString());
        // 92, 95 and diesel are priced; 98 is not. Shop and wash shown, cafe not.
        assertEquals(3, ((android.view.ViewGroup) item.mBind.infoLayout.getChildAt(0).findViewById(R.id.contentPriceRowMarginView)).getChildCount());
        assertEquals(View.VISIBLE, item.mBind.routeButton.getVisibility());
        assertEquals(View.GONE, item.mBind.callButton.getVisibility());

        tap(item.mBind.editButton);
        // Tapping toggles the favourite; the button switches to its remove label, and the id then
        // reaches the repository.
        assertEquals("УБРАТЬ ИЗ ИЗБРАННОГО", item.mBind.editButton.getText().toString());
        StationSyncRepository repo = map.viewModel.mPointsRepository;
        await(() -> io(repo.fetchFavoriteIds()).contains(2));

        tap(item.mBind.cancelButton);
        // cancelButton starts a dial intent to the hotline, avatarButton starts an ACTION_VIEW
        // intent, and saveButton opens the rating screen.
        Intent dial = shadowOf(item).getNextStartedActivity();
        assertEquals("tel:88000000000", dial.getDataString());
        tap(item.mBind.avatarButton);
        assertEquals(Intent.ACTION_VIEW, shadowOf(item).getNextStartedActivity().getAction());
        tap(item.mBind.saveButton);
        StationRateActivity rate = next(item, StationRateActivity.class);
        assertEquals("Москва, Тверская ул., 5", rate.mBind.titleText.getText().toString());
    }

    /** P6: the rating, its theme and the four fields go to stations/rate, each under its own name. */
    @Test
    public void ratingIsSentToTheBackEnd() {
        MainActivity main = startMain(false);
        StationItemActivity item = openStation(main, stationsMap(main), 1);
        tap(item.mBind.saveButton);
        StationRateActivity rate = next(item, StationRateActivity.class);

        // Five stars are sent as overall_rate "5.0".
        tapStar(rate.mBindRateItem.rating, 5);
        // Spinner position 1 is sent as theme "0".
        choose(rate.mBind.spinner, 1);
        type(rate, R.id.name, "Иван");
        type(rate, R.id.phone, "79001234567");
        type(rate, R.id.email, "ivan@example.com");
        type(rate, R.id.comment, "Быстро и чисто");
        tap(rate.mBind.button);

        await(rate::isFinishing);
        // The first rating the test server received, as a map from form-field names to values.
        Map<String, String> sent = server.state.ratings.get(0);
        assertEquals("1", sent.get("station_id"));
        assertEquals("5.0", sent.get("overall_rate"));
        assertEquals("0", sent.get("theme"));
        assertEquals("Иван", sent.get("name"));
        // The phone field goes under the name "number".
        assertEquals("79001234567", sent.get("number"));
        assertEquals("ivan@example.com", sent.get("email"));
        assertEquals("Быстро и чисто", sent.get("comment"));
    }

    /** P6 rules: a wrong field, no theme or no stars stop the send; 3 stars or fewer ask for the detailed ratings, which come back; a Belarusian station has one theme. */
    @Test
    public void ratingThresholds() {
        MainActivity main = startMain(false);
        PointsMapFragment map = stationsMap(main);
        StationItemActivity item = openStation(main, map, 1);
        tap(item.mBind.saveButton);
        StationRateActivity rate = next(item, StationRateActivity.class);
        type(rate, R.id.name, "Пётр");
        type(rate, R.id.phone, "79007654321");
        type(rate, R.id.email, "petr@");
        type(rate, R.id.comment, "Грязно");

        tap(rate.mBind.button);
        // An invalid email is shown as the field's error, and nothing else happens: no snackbar
        // appears.
        assertEquals("Неверный адрес эл. почты", ((TextInput) rate.findViewById(R.id.email)).textInputLayout.getError().toString());
        assertNull(snackbar(rate));
        type(rate, R.id.email, "petr@example.com");
        tap(rate.mBind.button);
        assertEquals("Выберите тему", await(() -> snackbar(rate)));
        awaitDelayed(() -> snackbar(rate) == null); // a person waits until the snackbar over the button has gone
        choose(rate.mBind.spinner, 1);
        tap(rate.mBind.button);
        assertEquals("Поставьте оценку", await(() -> snackbar(rate)));

        while (shadowOf(rate).getNextStartedActivity() != null) ; // what the main screen started meanwhile
        tapStar(rate.mBindRateItem.rating, 4);
        // Four stars open nothing more.
        assertNull(shadowOf(rate).getNextStartedActivity());
        tapStar(rate.mBindRateItem.rating, 3);
        // Three stars open the detailed ratings, with five rows.
        StationRateAdditionalActivity more = next(rate, StationRateAdditionalActivity.class);
        assertEquals(5, more.mBind.container.getChildCount());
        tapStar(androidx.databinding.DataBindingUtil.<app.ui.binding.RatingBaseBinding>getBinding(more.mBind.container.getChildAt(0)).rating, 1);
        tap(more.mBind.button);
        // The detailed screen's result code and intent are handed back to the rating screen as on
        // its return. The overall rating stays 3, and row 0's single star becomes ratingService.
        shadowOf(rate).receiveResult(more.getIntent(), shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        assertEquals(3f, rate.rating.ratingOverall, 0f);
        assertEquals(1f, rate.rating.ratingService, 0f);

        // Station 4 is the Belarusian one; its theme spinner holds a single entry and is disabled.
        StationItemActivity minsk = openStation(main, map, 4);
        tap(minsk.mBind.saveButton);
        StationRateActivity belarus = next(minsk, StationRateActivity.class);
        assertEquals(1, belarus.mBind.spinner.getAdapter().getCount());
        assertFalse(belarus.mBind.spinner.isEnabled());
    }

    /** P7: a station made favourite on its details is marked on the map and listed under Favourites; services filter the list; delete removes it. */
    @Test
    public void favouritesListFilterAndRemove() {
        MainActivity main = startMain(false);
        PointsMapFragment map = stationsMap(main);
        tap(openStation(main, map, 1).mBind.editButton);
        StationSyncRepository repo = map.viewModel.mPointsRepository;
        // The favourite reaches the repository asynchronously, so the test polls its ids.
        await(() -> io(repo.fetchFavoriteIds()).contains(1));
        // The map and the details learn it too.
        await(() -> map.favoriteIds.contains(1));
        assertEquals("УБРАТЬ ИЗ ИЗБРАННОГО", openStation(main, map, 1).mBind.editButton.getText().toString());

        // The favourites button on the map opens the favourites list.
        tap(map.mBind.favoriteButtonLayout);
        FavoriteActivity favorites = next(main, FavoriteActivity.class);
        RecyclerView list = favorites.mBind.list;
        await(() -> list.getAdapter().getItemCount() == 1);
        // Station 1 has no wash: asking for wash empties the list, asking again restores it.
        tap(favorites.mBind.filters.buttonsecond);
        await(() -> list.getAdapter().getItemCount() == 0);
        tap(favorites.mBind.filters.buttonsecond);
        await(() -> list.getAdapter().getItemCount() == 1);

        StationFavoriteAdapter.FavoriteHolder row = (StationFavoriteAdapter.FavoriteHolder) await(() -> list.findViewHolderForAdapterPosition(0));
        tap(row.getBind().contentBinding.getRoot());
        // Tapping the row opens the station's details with its id in EXTRA_ID.
        assertEquals(1, shadowOf(favorites).getNextStartedActivity().getIntExtra("EXTRA_ID", 0));
        // Swiping the row left shows its delete button.
        swipeLeft(row.itemView);
        // A second tap at once, before the next frame lays the list out without the row (no adapter position then), is ignored.
        ShadowChoreographer.setPaused(true);
        tap(row.getBind().deleteButton);
        // The first tap has removed the row. With frames paused, its holder already reports
        // NO_POSITION before layout.
        assertEquals(RecyclerView.NO_POSITION, row.getAdapterPosition());
        tap(row.getBind().deleteButton);
        ShadowChoreographer.setPaused(false);
        frames(list);
        // Once frames resume the list is empty, so the second tap removed nothing more.
        assertEquals(0, list.getAdapter().getItemCount());
        // The removal reaches both the repository and the map's favouriteIds.
        await(() -> io(repo.fetchFavoriteIds()).isEmpty());
        await(() -> map.favoriteIds.isEmpty());
    }

    /** P8: the filter button opens the map filter; its choices are saved in POINTS_FILTER and the map is told. */
    @Test
    public void mapFilterIsSaved() {
        MainActivity main = startMain(false);
        stationsMap(main);
        // The filter button sits on the container fragment that holds the map.
        ContainerStationsFragment container = find(main.getSupportFragmentManager(), ContainerStationsFragment.class);
        tap(container.binding.filterButton);
        FilterMapActivity filter = next(main, FilterMapActivity.class);
        // The filter's scroll view shows only once the screen has loaded its choices.
        await(() -> filter.mBind.scrollView.getVisibility() == View.VISIBLE);

        // These taps turn one brand off, pick the 95 fuel, tick cafe and turn refineries on.
        tap(filter.mBind.imageSelectTypeTnk);
        tap(filter.mBind.imgFuel95);
        tap(filter.mBind.checkboxFilterCafe);
        tap(filter.mBind.imageSelectTypeNpz);
        assertTrue(filter.mBind.imgFuel95.isSelected());
        assertFalse(filter.mBind.imgFuel92.isSelected());
        assertTrue(filter.mBind.checkboxFilterCafe.isChecked());
        tap(filter.findViewById(R.id.apply_changes));

        // Apply returns RESULT_OK to the map, and the choices are read back from AppPrefs.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        PointsFilter saved = AppPrefs.getPointsFilter();
        assertFalse(saved.getBrands().contains("tnk"));
        assertTrue(saved.getBrands().contains("rosneft"));
        assertEquals("f95", saved.getFuelType());
        assertTrue(saved.getServices().contains("cafe"));
        assertTrue(saved.isNpz());
    }

    /** P9: with refineries in the filter, a refinery's placemark opens its card: name, address and product groups. */
    @Test
    public void refineryCard() {
        PointsFilter withRefineries = PointsFilter.createDefault();
        withRefineries.setNpz(true);
        // The filter is saved before the main screen starts, so the map shows the refinery
        // placemarks too, five in all.
        AppPrefs.INSTANCE.putObject("POINTS_FILTER", withRefineries);
        MainActivity main = startMain(false);
        PointsMapFragment map = stationsMap(main);
        await(() -> map.clusterCollection.getPlacemarks().size() == 5);
        tapPlacemark(map, 55.60f, 37.80f);
        PetroleumRefineryItemActivity refinery = next(main, PetroleumRefineryItemActivity.class);

        await(() -> refinery.mBind.npzItemCard.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("НПЗ «Центральный»", refinery.getTitle().toString());
        assertEquals("Московская обл.", refinery.mBind.npzItemCard.title.getText().toString());
        // value holds one child per product group.
        assertEquals(2, refinery.mBind.npzItemCard.value.getChildCount());
    }

    static StationSyncRepository repository() {
        // The repository comes from the app's Dagger component, so it works on the app's database
        // without any screen open.
        return ((app.di.DaggerAppComponent) ru.brarotra.rosneft.App.Companion.getMainComponent()).pointsRepositoryProvider.get();
    }

    /**
     * Builds a rouble station at "Адрес <id>" with the given 92 and 95 prices. Each service name
     * is a public boolean field of Station set to true by reflection, so a wrong name fails the
     * test.
     */
    static Station station(int id, String brand, Float f92, Float f95, String... services) {
        Station s = new Station();
        s.id = id;
        s.brand = brand;
        s.address = "Адрес " + id;
        s.currency = Station.CURRENCY_RUB;
        s.f92 = f92;
        s.f95 = f95;
        for (String service : services) {
            try {
                Station.class.getField(service).setBoolean(s, true);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return s;
    }

    /**
     * Saves the filter under the key the repository reads, then fetches the stations and keeps
     * only ids over 100, the ones inserted here. A TreeSet sorts them, so toString can be
     * compared.
     */
    static java.util.Set<Integer> picked(StationSyncRepository repo, PointsFilter filter) {
        AppPrefs.INSTANCE.putObject("POINTS_FILTER", filter);
        java.util.Set<Integer> ids = new java.util.TreeSet<>();
        for (Station s : io(repo.fetchStations())) if (s.id > 100) ids.add(s.id);
        return ids;
    }

    /** P8 rules: the saved filter picks stations by brand, fuel price, every chosen service, PZS and Yandex fuel. */
    @Test
    public void filterPicksStations() {
        StationSyncRepository repo = repository();
        // The insert is wrapped in a Single and run through io, like the other database calls.
        io(Single.fromCallable(() -> {
            repo.database.stationDao().insertList(java.util.Arrays.asList(
                    station(101, "rosneft", 50f, null, "cafe"),
                    station(102, "tnk", 50f, 55f, "cafe", "wash"),
                    station(103, "rosneft", null, 55f, "wash"),
                    station(104, "ptk", 50f, null, "pzs"),
                    station(105, "slavneft", 50f, null, "yagas")));
            return true;
        }));

        PointsFilter filter = PointsFilter.createDefault();
        // Station 103 has no 92 price and is the only one left out, so the default filter asks for
        // a 92 price.
        assertEquals("[101, 102, 104, 105]", picked(repo, filter).toString());
        filter.addService("cafe");
        filter.addService("wash");
        // Every chosen service must be present: only 102 has both cafe and wash.
        assertEquals("[102]", picked(repo, filter).toString());
        filter = PointsFilter.createDefault();
        filter.addOrRemoveBrand("tnk");
        filter.setFuelType("f95");
        // 102's brand is removed and the fuel is 95. 101, 104 and 105 have no 95 price, so only
        // 103 remains.
        assertEquals("[103]", picked(repo, filter).toString());
        filter = PointsFilter.createDefault();
        filter.setPzs(true);
        // With PZS on, only 104, the station with the pzs flag, is picked.
        assertEquals("[104]", picked(repo, filter).toString());
        filter = PointsFilter.createDefault();
        filter.setShowYandexFuel(true);
        // setShowYandexFuel picks only 105, the station with the yagas flag.
        assertEquals("[105]", picked(repo, filter).toString());
        filter.getBrands().clear();
        // With the brand list empty nothing is picked.
        assertEquals("[]", picked(repo, filter).toString());
    }

    /** P5 rules: the price date is stored in seconds or in milliseconds; Pulsar prices get their own row after a divider. */
    @Test
    public void priceDateAndPulsarRow() {
        StationSyncRepository repo = repository();
        Station pulsar = station(111, "rosneft", 50f, null);
        pulsar.f95Pulsar = 58f;
        io(Single.fromCallable(() -> {
            repo.database.stationDao().insertList(java.util.Arrays.asList(station(110, "rosneft", 50f, 55f), pulsar));
            return true;
        }));

        // The same instant is stored first in seconds, then in milliseconds; both give the same
        // price-date line.
        AppPrefs.setStationsPriceMigrateDate(1700049600L);
        StationItemActivity plain = details(110);
        assertEquals("Цены актуальны на 15.11.2023", plain.mBind.nameText.getText().toString());
        // Station 110 has no Pulsar price, so it gets two children: the main row and an empty
        // Pulsar row.
        assertEquals(2, plain.mBind.infoLayout.getChildCount()); // main row, empty Pulsar row
        AppPrefs.setStationsPriceMigrateDate(1700049600000L);
        StationItemActivity withPulsar = details(111);
        assertEquals("Цены актуальны на 15.11.2023", withPulsar.mBind.nameText.getText().toString());
        assertEquals(3, withPulsar.mBind.infoLayout.getChildCount()); // main row, divider, Pulsar row
    }

    /**
     * Opens the details by intent with EXTRA_ID, without a map tap, and waits until the station
     * has loaded.
     */
    static StationItemActivity details(int id) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StationItemActivity.class).putExtra("EXTRA_ID", id);
        StationItemActivity item = Robolectric.buildActivity(StationItemActivity.class, intent).setup().get();
        await(() -> item.mStation);
        return item;
    }
}
