/*
 * Fills one Partner.Point from its JSON object: id goes into pointId as an int, lat and lng are
 * read as floats, and address is read as a nullable string. Any other key returns false and its
 * value is not read here.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class PartnerPointReader implements ReaderHelper.OnReadObject {
    public final Partner.Point point;
    public final JsonReader reader;

    public PartnerPointReader(Partner.Point point, JsonReader reader) {
        this.point = point;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        switch (param) {
            case "id":
                point.pointId = ReaderHelper.deInt(reader);
                break;
            case "lat":
                point.lat = ReaderHelper.deFloat(reader);
                break;
            case "lng":
                point.lng = ReaderHelper.deFloat(reader);
                break;
            case "address":
                point.address = ReaderHelper.deStringNullable(reader);
                break;

            // Each known case breaks to the single return true below, so only keys outside these
            // four return false.
            default:
                return false;
        }

        return true;
    }
}
