/*
 * Reads one element of a deleted-refineries array into a fresh PetroleumRefinery whose id alone is
 * set by RefineryIdReader, then appends it to response.data.deletePetroleumRefineries; its other
 * fields keep their constructor defaults.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class DeletedRefineryReader implements ReaderHelper.OnReadArray {
    public final JsonReader reader;
    public final SyncFullResponse response;

    public DeletedRefineryReader(JsonReader reader, SyncFullResponse response) {
        this.reader = reader;
        this.response = response;
    }

    @Override
    public void onReadArray() throws IOException {
        PetroleumRefinery refinery = new PetroleumRefinery();
        ReaderHelper.readObject(reader, new RefineryIdReader(refinery, reader));
        // Appending after the read means a read that throws never puts a half-filled refinery in
        // the list.
        response.data.deletePetroleumRefineries.add(refinery);
    }
}
