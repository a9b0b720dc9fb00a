/*
 * Fills a PetroleumRefinery from its full JSON object: id as an int, name and address as nullable
 * strings, lat and lng as floats, and oil_products through OilProductReader. Any other key returns
 * false. The same JsonReader is handed to the nested reader, so both advance through one stream.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class RefineryReader implements ReaderHelper.OnReadObject {
    public final PetroleumRefinery refinery;
    public final JsonReader reader;

    public RefineryReader(PetroleumRefinery refinery, JsonReader reader) {
        this.refinery = refinery;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        boolean find = true;
        switch (param) {
            case "id":
                refinery.id = ReaderHelper.deInt(reader);
                break;
            case "name":
                refinery.name = ReaderHelper.deStringNullable(reader);
                break;
            case "address":
                refinery.address = ReaderHelper.deStringNullable(reader);
                break;
            case "lat":
                refinery.lat = ReaderHelper.deFloat(reader);
                break;
            case "lng":
                refinery.lng = ReaderHelper.deFloat(reader);
                break;
            case "oil_products": {
                // OilProductReader only appends to refinery.oilProducts, so a repeated
                // oil_products key adds to the list rather than replacing it.
                ReaderHelper.readArray(reader, new OilProductReader(reader, refinery));
                break;
            }

            default:
                find = false;
                break;
        }
        return find;
    }
}
