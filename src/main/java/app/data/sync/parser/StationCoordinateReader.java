/*
 * Sets a Station's lat and lng from a coordinate object. Both are read with deDouble, unlike the
 * refinery and partner point readers, which read their coordinates with deFloat. Any other key
 * returns false.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class StationCoordinateReader implements ReaderHelper.OnReadObject {
    public final Station station;
    public final JsonReader reader;

    public StationCoordinateReader(Station station, JsonReader reader) {
        this.station = station;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        switch (param) {
            case "lat":
                station.lat = ReaderHelper.deDouble(reader);
                return true;
            case "lng":
                station.lng = ReaderHelper.deDouble(reader);
                return true;
        }

        return false;
    }
}
