/*
 * Top-level field callback for the full sync JSON: nested sections are handed to their own object
 * readers, which fill the shared response, and the two timestamp keys are read as longs. True is
 * returned for a consumed key and false for any other.
 */
package app.data.sync.parser;

import java.io.IOException;

import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

/*
    Reading entire sync
 */
public final class SyncFullReader2 implements ReaderHelper.OnReadObject {
    public final SyncFullResponse response;
    public final com.dslplatform.json.JsonReader reader;

    public SyncFullReader2(SyncFullResponse syncFullResponse, com.dslplatform.json.JsonReader reader) {
        this.response = syncFullResponse;
        this.reader = reader;
    }

    @Override
    public final boolean onReadParam(String paramName) throws IOException {
        SyncFullResponse response = this.response;
        com.dslplatform.json.JsonReader reader = this.reader;

        boolean result = true;

        switch (paramName) {
            case "stations":
                // Each nested reader gets the same JsonReader and response, so all sections write
                // into one SyncFullResponse.
                ReaderHelper.readObject(reader, new SyncFullRecordsReader(reader, response));
                break;
            case "partners":
                ReaderHelper.readObject(reader, new SyncFullBodyReader(reader, response));
                // Parse entire partner data
                break;
            case "last_modified":
                response.lastModified = ReaderHelper.deLong(reader);
                break;
            case "stations_price_date":
                // When this key is absent the field keeps its prior value, which SyncFullApplier
                // checks for null before storing.
                response.stationsPriceDate = ReaderHelper.deLong(reader);
                break;
            case "npz":
                ReaderHelper.readObject(reader, new SyncFullSectionsReader(reader, response));
                break;
            default:
                result = false;
                break;
        }

        return result;
    }
}
