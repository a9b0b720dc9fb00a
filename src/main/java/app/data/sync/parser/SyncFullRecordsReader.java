/*
 * Reads an object of station changes in the same deleted/items shape as the partner and refinery
 * readers. items goes to InsertedStationReader, which appends full Station objects to
 * response.data.insertStations, and deleted goes to DeletedStationsReader.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class SyncFullRecordsReader implements ReaderHelper.OnReadObject {
    public final JsonReader reader;
    public final SyncFullResponse response;

    public SyncFullRecordsReader(JsonReader reader, SyncFullResponse response) {
        this.reader = reader;
        this.response = response;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        switch (param) {
            case "deleted":
                ReaderHelper.readArray(reader, new DeletedStationsReader(reader, response));
                return true;
            case "items":
                // [{}, ...]
                ReaderHelper.readArray(reader, new InsertedStationReader(reader, response));
                return true;
        }

        // Keys other than deleted and items return false, and their values are not read here.
        return false;
    }
}
