/*
 * Per-element callback for a partner's points array: each element becomes a new Partner.Point,
 * tagged with the owning partner's id, filled by PartnerPointReader and added to the response's
 * insert-points list.
 */
package app.data.sync.parser;

import java.io.IOException;

import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

/*
    Reading partner points
 */
public final class PartnerPointReader2 implements ReaderHelper.OnReadArray {
    public final Partner partner;
    public final com.dslplatform.json.JsonReader reader;
    public final SyncFullResponse response;

    public PartnerPointReader2(Partner partner, com.dslplatform.json.JsonReader reader, SyncFullResponse syncFullResponse) {
        this.partner = partner;
        this.reader = reader;
        this.response = syncFullResponse;
    }

    @Override
    public final void onReadArray() throws IOException {
        Partner p = this.partner;
        com.dslplatform.json.JsonReader r = this.reader;
        SyncFullResponse sr = this.response;

        Partner.Point  point = new Partner.Point();
        // The id is copied when the point is made; if points comes before id in the JSON, the
        // point gets whatever id the partner held then.
        point.partnerId = p.id;

        ReaderHelper.readObject(r, new PartnerPointReader(point, r));

        sr.data.insertPoints.add(point);
    }
}
