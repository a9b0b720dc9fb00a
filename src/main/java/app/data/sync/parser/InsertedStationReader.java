/*
 * Reads one element of an inserted-stations array: a new Station is filled by StationReader, which
 * hands the nested address, price and service objects to their own readers, and is then appended
 * to response.data.insertStations.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class InsertedStationReader implements ReaderHelper.OnReadArray {
    public final JsonReader reader;
    public final SyncFullResponse response;

    public InsertedStationReader(JsonReader reader, SyncFullResponse response) {
        this.reader = reader;
        this.response = response;
    }

    @Override
    public void onReadArray() throws IOException {
        Station station = new Station();
        ReaderHelper.readObject(reader, new StationReader(station, reader));
        // Reached only if the whole station object was read without an IOException.
        response.data.insertStations.add(station);
    }
}
