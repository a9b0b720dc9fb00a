/*
 * Reads one element of a deleted-partners array: builds an empty Partner, fills only its id
 * through PartnerIdReader on the shared JsonReader, then appends it to
 * response.data.deletePartners.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class DeletedPartnerReader implements ReaderHelper.OnReadArray {
    public final JsonReader reader;
    public final SyncFullResponse response;

    public DeletedPartnerReader(JsonReader reader, SyncFullResponse response) {
        this.reader = reader;
        this.response = response;
    }

    @Override
    public void onReadArray() throws IOException {
        Partner partner = new Partner();
        ReaderHelper.readObject(reader, new PartnerIdReader(partner, reader));
        // The partner is added only after readObject returns, so an IOException in the middle of
        // the object leaves the list unchanged.
        response.data.deletePartners.add(partner);
    }
}
