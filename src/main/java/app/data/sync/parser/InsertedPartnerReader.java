/*
 * Reads one element of an inserted-partners array: a new Partner is filled by PartnerReader,
 * which, unlike the other element readers here, is also given the SyncFullResponse, and is then
 * appended to response.data.insertPartners.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class InsertedPartnerReader implements ReaderHelper.OnReadArray {
    public final JsonReader reader;
    public final SyncFullResponse response;

    public InsertedPartnerReader(JsonReader reader, SyncFullResponse response) {
        this.reader = reader;
        this.response = response;
    }

    @Override
    public void onReadArray() throws IOException {
        Partner partner = new Partner();
        ReaderHelper.readObject(reader, new PartnerReader(partner, reader, response));
        // The partner is appended only once readObject has returned without throwing.
        response.data.insertPartners.add(partner);
    }
}
