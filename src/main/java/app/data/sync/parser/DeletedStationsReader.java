/*
 * Array-element callback for the sync parser: each element of the deleted-stations array is read
 * as an object whose id, via StationIdReader, fills a new Station that is appended to the
 * response's delete list.
 */
package app.data.sync.parser;

import java.io.IOException;

import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

/*
    Reading list of deleted stations
 */
public final class DeletedStationsReader implements ReaderHelper.OnReadArray {
    public final com.dslplatform.json.JsonReader reader;
    public final SyncFullResponse response;

    public DeletedStationsReader(com.dslplatform.json.JsonReader reader, SyncFullResponse syncFullResponse) {
        this.reader = reader;
        this.response = syncFullResponse;
    }

    @Override
    public final void onReadArray() throws IOException {
        com.dslplatform.json.JsonReader r = this.reader;
        SyncFullResponse sr = this.response;

        // Read each deleted station
        Station station = new Station();
        // A fresh Station per element keeps entries from sharing state.
        ReaderHelper.readObject(r, new StationIdReader(station, r));
        sr.data.deleteStations.add(station);
    }
}
