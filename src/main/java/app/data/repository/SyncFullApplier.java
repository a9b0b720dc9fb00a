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
public final class SyncFullApplier implements i.a.s.f_2 {
    public final StationSyncRepository owner;

    public SyncFullApplier(StationSyncRepository stationSyncRepository) {
        this.owner = stationSyncRepository;
    }

    /**
     * Parses the full sync body with a pooled reader, writes inserts then deletes, stores sync
     * dates, and returns true only for a successful response that reports changes.
     */
    @Override
    public final Object apply(Object value) throws IOException {
        BaseRepository stationSyncRepository = this.owner;
        n.g0 body = (n.g0) value;
        SyncFullResponse response;

        g.e.a.e_2<Object> converterRegistry = StationSyncRepository.converterRegistry;

        InputStream stream = body.v().j0();

        Objects.requireNonNull(converterRegistry);

        // Checked before a reader is taken from the pool, so a null stream never touches the
        // shared reader.
        if (stream == null)
            throw new IllegalArgumentException("stream can't be null");

        // Reset a pooled reader and fill its buffer from the stream
        g.e.a.i_2 reader = (g.e.a.i_2) converterRegistry.j.get();

        reader.d = 0L;
        reader.c = 0;
        reader.j = stream;

        if (reader.f < reader.l) {
            reader.k = reader.f;
        } else {
            reader.k = reader.l;
        }

        int read = g.e.a.i_2.x(reader.h, stream, 0);

        if (read < reader.l) {
            reader.k = read;
        } else {
            reader.k = reader.l;
        }

        reader.f = read;

        // reader.B() runs even when parsing throws, before any database work starts.
        try {
            response = (SyncFullResponse) converterRegistry.c(SyncFullResponse.class, reader, stream);
        }
        finally {
            reader.B();
        }

        if (response.isSuccess()) {
            // Partners are inserted before their points, and all inserts run before deletes, so a
            // row in both lists ends deleted.
            stationSyncRepository.database.partnerDao().insertList(response.data.insertPartners);
            stationSyncRepository.database.partnerPointDao().insertList(response.data.insertPoints);
            stationSyncRepository.database.stationDao().insertList(response.data.insertStations);
            stationSyncRepository.database.petroleumRefineryDao().insertList(response.data.insertPetroleumRefineries);

            stationSyncRepository.database.partnerDao().deleteList(response.data.deletePartners);
            stationSyncRepository.database.stationDao().deleteList(response.data.deleteStations);
            stationSyncRepository.database.petroleumRefineryDao().deleteList(response.data.deletePetroleumRefineries);

            // Saved only on success; a failed response keeps the previous sync mark.
            AppPrefs.setStationLastSyncMigrate(response.lastModified);

            // The price date is optional; when it is missing the stored date stays as it was.
            Number stationsPriceDate = response.stationsPriceDate;
            if (stationsPriceDate != null) {
                AppPrefs.setStationsPriceMigrateDate(stationsPriceDate.longValue());
            }

            if (response.isHaveChanges()) {
                // The dialog is posted only when there are changes; a success without changes
                // still returns false.
                p.b.a.c_2.b().f(new DialogState());

                return true;
            }
        }

        return false;
    }
}
