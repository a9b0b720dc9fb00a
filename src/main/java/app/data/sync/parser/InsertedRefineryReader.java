/*
 * Reads one element of an inserted-refineries array into a new PetroleumRefinery through
 * RefineryReader, which also descends into its oil_products array, and appends the result to
 * response.data.insertPetroleumRefineries.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class InsertedRefineryReader implements ReaderHelper.OnReadArray {
    public final JsonReader reader;
    public final SyncFullResponse response;

    public InsertedRefineryReader(JsonReader reader, SyncFullResponse response) {
        this.reader = reader;
        this.response = response;
    }

    @Override
    public void onReadArray() throws IOException {
        PetroleumRefinery refinery = new PetroleumRefinery();
        ReaderHelper.readObject(reader, new RefineryReader(refinery, reader));
        // Adding only after the full read keeps a refinery whose read threw out of the list.
        response.data.insertPetroleumRefineries.add(refinery);
    }
}
