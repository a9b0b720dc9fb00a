/*
 * Reads a station_address object into an existing Station: address goes straight into
 * station.address as a nullable string, while the nested coordinate object is passed to
 * StationCoordinateReader for the same station.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class StationAddressReader implements ReaderHelper.OnReadObject {
    public final Station station;
    public final JsonReader reader;

    public StationAddressReader(Station station, JsonReader reader) {
        this.station = station;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        switch (param) {
            case "coordinate":
                ReaderHelper.readObject(reader, new StationCoordinateReader(station, reader));
                return true;
            case "address":
                station.address = ReaderHelper.deStringNullable(reader);
                return true;
        }
        // Any other key returns false, and its value is not read here.
        return false;
    }
}
