package app.data.sync.parser;

import java.io.IOException;

import g.e.a.i_2;
import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

/**
 * Fills one Partner.Point. The payload key "id" goes into pointId, not into any partner id.
 */
public final class PartnerPointReader implements ReaderHelper.OnReadObject {
    public final Partner.Point point;
    public final i_2 reader;

    public PartnerPointReader(Partner.Point point, i_2 reader) {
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

            // Unknown keys return false, and nothing on the point changes.
            default:
                return false;
        }

        return true;
    }
}
