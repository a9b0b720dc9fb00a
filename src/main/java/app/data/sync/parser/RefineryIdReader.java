/*
 * Reads only the id of a PetroleumRefinery, which is all DeletedRefineryReader needs for its
 * removal entries; name, address, coordinates and oil products keep their defaults.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class RefineryIdReader implements ReaderHelper.OnReadObject {
    public final PetroleumRefinery refinery;
    public final JsonReader reader;

    public RefineryIdReader(PetroleumRefinery refinery, JsonReader reader) {
        this.refinery = refinery;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        // find is cleared only in the default branch, so any key but id returns false and its
        // value is left unread here.
        boolean find = true;
        switch (param) {
            case "id":
                refinery.id = ReaderHelper.deInt(reader);
                break;
            default:
                find = false;
                break;
        }
        return find;
    }
}
