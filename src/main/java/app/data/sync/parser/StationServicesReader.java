/*
 * Reads a station's services object and sets one Station field per recognised key, decoded with
 * deBool; the eleven known keys each map to the field of the same name. A key that is absent
 * leaves its field untouched, and any unknown key returns false with its value left unread here.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class StationServicesReader implements ReaderHelper.OnReadObject {
    public final Station station;
    public final JsonReader reader;

    public StationServicesReader(Station station, JsonReader reader) {
        this.station = station;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        // Each case returns true right after its single deBool read, so no key falls through to
        // the next case.
        switch (param) {
            case "tire":
                station.tire = ReaderHelper.deBool(reader);
                return true;
            case "shop":
                station.shop = ReaderHelper.deBool(reader);
                return true;
            case "wash":
                station.wash = ReaderHelper.deBool(reader);
                return true;
            case "cafe":
                station.cafe = ReaderHelper.deBool(reader);
                return true;
            case "cash":
                station.cash = ReaderHelper.deBool(reader);
                return true;
            case "hotel":
                station.hotel = ReaderHelper.deBool(reader);
                return true;
            case "yagas":
                station.yagas = ReaderHelper.deBool(reader);
                return true;
            case "qrpay":
                station.qrpay = ReaderHelper.deBool(reader);
                return true;
            case "electro":
                station.electro = ReaderHelper.deBool(reader);
                return true;
            case "finmarket":
                station.finmarket = ReaderHelper.deBool(reader);
                return true;
            case "chemistry":
                station.chemistry = ReaderHelper.deBool(reader);
                return true;
        }

        // Reached only for keys outside the eleven cases above; nothing is read from the stream on
        // this path.
        return false;
    }
}
