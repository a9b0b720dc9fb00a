/*
 * Reads only a Station's id from its JSON object and leaves every other field at its default; any
 * key other than id returns false, and its value is not read here.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class StationIdReader implements ReaderHelper.OnReadObject {
    public final Station station;
    public final JsonReader reader;

    public StationIdReader(Station station, JsonReader reader) {
        this.station = station;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        switch (param) {
            case "id":
                station.id = ReaderHelper.deInt(reader);
                return true;
        }

        return false;
    }
}
