/*
 * Fills a Station from one inserted-stations element, as InsertedStationReader uses it. Scalar
 * keys are read directly, while station_address, fuel_price_info and services are handed to nested
 * readers that write into this same Station through the shared JsonReader. Keys it does not
 * recognise return false.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Station;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class StationReader implements ReaderHelper.OnReadObject {
    public final Station station;
    public final JsonReader reader;

    public StationReader(Station station, JsonReader reader) {
        this.station = station;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        boolean find = true;
        switch (param) {
            case "id":
                station.id = ReaderHelper.deInt(reader);
                break;
            case "station_address":
                ReaderHelper.readObject(reader, new StationAddressReader(station, reader));
                break;
            case "type":
                // pzs becomes true only when type equals ffs ignoring case, so FFS or Ffs also
                // match; any other type string gives false.
                station.pzs = ReaderHelper.deString(reader).equalsIgnoreCase("ffs");
                break;
            case "name":
                station.name = ReaderHelper.deStringNullable(reader);
                break;
            case "brand":
                station.brand = ReaderHelper.deString(reader);
                break;
            case "charger_power":
                station.charger_power = ReaderHelper.deStringNullable(reader);
                break;
            case "fuel_price_info":
                // fuel_price_info and services fill fields of this station rather than separate
                // objects, so their values land directly on it.
                ReaderHelper.readObject(reader, new FuelPriceInfoReader(station, reader));
                break;
            case "services":
                ReaderHelper.readObject(reader, new StationServicesReader(station, reader));
                break;
            case "lc_not_accepted":
                station.lcna = ReaderHelper.deBool(reader);
                break;

            // find starts true, and only this branch clears it.
            default:
                find = false;
                break;
        }
        return find;
    }
}
