/*
 * Reads the top-level sync response object: error_code and error_name are stored on the
 * SyncFullResponse itself, and the data object is handed to SyncFullReader2 with the same response
 * and JsonReader.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class SyncFullResponseReader implements ReaderHelper.OnReadObject {
    public final SyncFullResponse response;
    public final JsonReader reader;

    public SyncFullResponseReader(SyncFullResponse response, JsonReader reader) {
        this.response = response;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        boolean find = true;
        switch (param) {
            case "error_code":
                // Each key is handled as it arrives, so error_code and error_name are stored
                // whether they appear before or after data.
                response.errorCode = ReaderHelper.deInt(reader);
                break;
            case "error_name":
                response.errorName = ReaderHelper.deStringNullable(reader);
                break;
            case "data": {
                // {}
                ReaderHelper.readObject(reader, new SyncFullReader2(response, reader));
                break;
            }
            // Unrecognised keys land here and clear find, so the method returns false for them.
            default:
                find = false;
        }
        return find;
    }
}
