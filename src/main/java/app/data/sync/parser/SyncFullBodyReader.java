/*
 * Reads a body object holding partner changes: its deleted array goes to DeletedPartnerReader and
 * its items array to InsertedPartnerReader, and both add to the one SyncFullResponse passed in.
 * Other keys return false.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class SyncFullBodyReader implements ReaderHelper.OnReadObject {
    public final JsonReader reader;
    public final SyncFullResponse response;

    public SyncFullBodyReader(JsonReader reader, SyncFullResponse response) {
        this.reader = reader;
        this.response = response;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        switch (param) {
            case "deleted":
                // Deleted entries carry only ids, which are read through PartnerIdReader.
                ReaderHelper.readArray(reader, new DeletedPartnerReader(reader, response));
                return true;
            case "items":
                // [{}, ...]
                ReaderHelper.readArray(reader, new InsertedPartnerReader(reader, response));
                return true;
        }

        return false;
    }
}
