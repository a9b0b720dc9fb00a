/*
 * Parses a full sync body streamed from the network with the shared DslJson converter and, when
 * the response reports success, applies it to the database: partners, partner points, stations and
 * refineries are inserted, then partners, stations and refineries are deleted. It then stores the
 * last-modified value and, if present, the price date in preferences, and posts a DialogState
 * event when the response reports changes. True is returned only in that last case.
 */
package app.data.repository;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import app.prefs.AppPrefs;
import app.ui.state.DialogState;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;

/*
    Applies entire data and updates settings
 */
public final class SyncFullApplier implements io.reactivex.functions.Function {
    public final StationSyncRepository owner;

    public SyncFullApplier(StationSyncRepository stationSyncRepository) {
        this.owner = stationSyncRepository;
    }

    @Override
    public final Object apply(Object value) throws IOException {
        BaseRepository stationSyncRepository = this.owner;
        okhttp3.ResponseBody body = (okhttp3.ResponseBody) value;
        SyncFullResponse response;

        com.dslplatform.json.DslJson<Object> converterRegistry = StationSyncRepository.converterRegistry;

        InputStream stream = body.source().inputStream();

        // The converter is a static shared with the repository; a null one fails here, before
        // parsing.
        Objects.requireNonNull(converterRegistry);

        if (stream == null)
            throw new IllegalArgumentException("stream can't be null");

        // A parse that throws ends here, before any database work starts.
        response = (SyncFullResponse) converterRegistry.deserialize(SyncFullResponse.class, stream);

        if (response.isSuccess()) {
            stationSyncRepository.database.partnerDao().insertList(response.data.insertPartners);
            stationSyncRepository.database.partnerPointDao().insertList(response.data.insertPoints);
            stationSyncRepository.database.stationDao().insertList(response.data.insertStations);
            stationSyncRepository.database.petroleumRefineryDao().insertList(response.data.insertPetroleumRefineries);

            // Deletions run after insertions, so a record present in both lists ends up removed.
            stationSyncRepository.database.partnerDao().deleteList(response.data.deletePartners);
            stationSyncRepository.database.stationDao().deleteList(response.data.deleteStations);
            stationSyncRepository.database.petroleumRefineryDao().deleteList(response.data.deletePetroleumRefineries);

            AppPrefs.setStationLastSyncMigrate(response.lastModified);

            Number stationsPriceDate = response.stationsPriceDate;
            // A missing price date leaves the stored one untouched.
            if (stationsPriceDate != null) {
                AppPrefs.setStationsPriceMigrateDate(stationsPriceDate.longValue());
            }

            if (response.isHaveChanges()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new DialogState());

                return true;
            }
        }

        // False covers both a failed response and a successful one without changes.
        return false;
    }
}
