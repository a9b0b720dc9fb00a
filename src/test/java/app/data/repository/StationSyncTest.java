/*
 * Tests StationSyncRepository against the back end that ProgramTest provides as server, using the
 * io and await helpers inherited from ProgramTest. The database starts out seeded from the assets.
 * Each sync asks for changes since a mark stored in AppPrefs, then inserts, updates or removes
 * stations, partners and refineries. The last test skips the network and checks only how the
 * converter reads a raw body.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Test;

import app.prefs.AppPrefs;
import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.base.data.entity.PartnerWithPoint;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragment;
import ru.brarotra.rosneft.base.ui.fragment.points.PointsMapFragmentTest;

public class StationSyncTest extends ProgramTest {

    /** The first run is seeded from the assets; the sync brings the back end's stations, partners and refineries into Room. */
    @Test
    public void syncStoresStationsPartnersRefineriesAndFavouritesInRoom() {
        StationSyncRepository repository = new StationSyncRepository();
        // The seed and the back end spell station 1's address differently, which is how the tests
        // tell which source a row came from.
        assertEquals("г. Москва, Ленинский проспект, 10", io(repository.database.stationDao().get(1)).address);

        assertTrue(io(repository.syncStations()));
        List<Station> stations = io(repository.database.stationDao().getAll());
        assertEquals(4, stations.size());
        // After the first sync, station 1 holds the back end's spelling, so the sync overwrote the
        // seeded row rather than adding a second one.
        assertEquals("Москва, Ленинский пр-т, 10", io(repository.database.stationDao().get(1)).address);
        PartnerWithPoint partner = io(repository.database.partnerDao().getPartnerWithPoint(11));
        assertEquals("Кофейня на углу", partner.partner.name);
        assertEquals("Москва, Арбат, 1", partner.point.address);
        List<PetroleumRefinery> refineries = io(repository.database.petroleumRefineryDao().getAll());
        assertEquals("НПЗ «Центральный»", refineries.get(0).name);
        assertEquals(2, refineries.get(0).oilProducts.size());

        // FavoriteInsertTask is wrapped as a Single so it goes through the same io helper as the
        // DAO calls, before the favourite ids are read back.
        io(io.reactivex.Single.fromCallable(new FavoriteInsertTask(repository, 2)));
        assertEquals(java.util.Collections.singleton(2), io(repository.fetchFavoriteIds()));
    }

    /** P11: the start opens the seeded database before its first sync, which asks since the seed's date: an older back-end copy keeps the seed's. */
    @Test
    public void firstSyncAsksSinceTheSeedsDate() {
        // Stamps the back end's copy of station 1 one below 1700000000, the mark the test waits
        // for, so a sync asking since that mark gets no update for it and the seed's address must
        // survive.
        server.state.stations.get(0).modified = 1700000000L - 1;
        startMain(false);
        // The stored mark rising above 1700000000 shows that the start's sync finished. Station 2
        // must then hold the back end's address, while station 1 keeps the seed's.
        await(() -> AppPrefs.INSTANCE.getPrefs().getLong("STATION_LAST_SYNC_MIGRATE_2023_01_18", 0) > 1700000000L);
        StationSyncRepository repository = new StationSyncRepository();
        assertEquals("г. Москва, Ленинский проспект, 10", io(repository.database.stationDao().get(1)).address);
        assertEquals("Москва, Тверская ул., 5", io(repository.database.stationDao().get(2)).address);
    }

    /** Each sync asks only for what changed since the last one: nothing new gives false, a change or deletion gives true. */
    @Test
    public void syncAsksOnlyForChangesSinceTheLastSync() {
        StationSyncRepository repository = new StationSyncRepository();
        assertTrue(io(repository.syncStations()));
        assertTrue(AppPrefs.INSTANCE.getPrefs().getLong("STATION_LAST_SYNC_MIGRATE_2023_01_18", 0) > 1700000000L);
        // A second sync straight after the first finds nothing newer than the mark and returns
        // false.
        assertFalse(io(repository.syncStations()));
        long mark = AppPrefs.INSTANCE.getPrefs().getLong("STATION_LAST_SYNC_MIGRATE_2023_01_18", 0);

        State.Station changed = server.state.stations.get(1);
        changed.f92 = 53.9f;
        // Changes are stamped mark + 1 so that they count as newer than the last sync.
        changed.modified = mark + 1;
        State.Station gone = server.state.stations.get(2);
        // A deletion travels as a change: the flag plus a newer modified time removes the station,
        // taking the count from 4 to 3.
        gone.deleted = true;
        gone.modified = mark + 1;
        assertTrue(io(repository.syncStations()));
        assertEquals(53.9f, io(repository.database.stationDao().get(2)).f92.floatValue(), 0.001f);
        assertEquals(3, (int) io(repository.database.stationDao().getCount()));
    }

    /** P11: the start syncs the stations onto the map; coming back to the section an hour later syncs again, sooner does not. */
    @Test
    public void startSyncsAndTheMapResyncsAfterAnHour() throws Exception {
        MainActivity main = startMain(false);
        // Takes child fragment 0 of the stations section as the map.
        PointsMapFragment map = (PointsMapFragment) PointsMapFragmentTest.stations(main).getChildFragmentManager().getFragments().get(0);
        // Waits until the map shows all 4 stations and the second one carries the back end's
        // address, proving the start's sync reached the map.
        await(() -> map.mapObjects.size() == 4 && "Москва, Тверская ул., 5".equals(((Station) map.mapObjects.get(1)).address));

        State.Station gone = server.state.stations.get(2);
        gone.deleted = true;
        gone.modified = server.state.now() + 1;
        // Moves lastSyncMillis back 30 minutes, so the last sync looks half an hour old, which is
        // under the hour needed to trigger a new one.
        map.lastSyncMillis -= 30 * 60 * 1000L;
        comeBack(main);
        // There is no condition to await here. The loop idles the main looper for about a second
        // (20 × 50 ms) so that any sync that did start could land, and then the deleted station
        // must still be shown.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(4, map.mapObjects.size());

        // A second 30-minute step makes the last sync a full hour old, so coming back now syncs
        // and the deleted station drops off the map.
        map.lastSyncMillis -= 30 * 60 * 1000L;
        comeBack(main);
        await(() -> map.mapObjects.size() == 3);
    }

    /** JSON lets an answer hold an empty object, and a partner's points before its id: the sync reads both as the server meant them. */
    @Test
    public void syncReadsEmptyObjectsAndPointsBeforeTheirPartnersId() throws Exception {
        // The body gives station 5 an empty services object and lists partner 42's points before
        // its id. The assertions check that station 5 is read and that point 7 still receives
        // partnerId 42.
        String body = "{\"data\":{\"stations\":{\"items\":[{\"id\":5,\"services\":{}}],\"deleted\":[]},"
                + "\"partners\":{\"items\":[{\"points\":[{\"id\":7,\"address\":\"Москва, Арбат, 2\"}],\"id\":42}],\"deleted\":[]}},\"error_code\":0}";
        // Deserializes straight through the repository's converterRegistry with no network
        // involved, so only the parsing is exercised.
        SyncFullResponse response = StationSyncRepository.converterRegistry.deserialize(SyncFullResponse.class,
                new java.io.ByteArrayInputStream(body.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        assertEquals(5, response.data.insertStations.get(0).id);
        assertEquals(42, response.data.insertPoints.get(0).partnerId);
    }

    /** Leaves the stations section for "about" and comes back. */
    private static void comeBack(MainActivity main) {
        openSection(main, 4);
        openSection(main, 0);
    }
}
