/*
 * Sets the title of one oil product Item from its JSON object; title is the only key recognised,
 * and it is read as a nullable string.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class OilProductItemTitleReader implements ReaderHelper.OnReadObject {
    public final PetroleumRefinery.OilProduct.Item item;
    public final JsonReader reader;

    public OilProductItemTitleReader(PetroleumRefinery.OilProduct.Item item, JsonReader reader) {
        this.item = item;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        // find starts true and is cleared only by the default branch, so the method returns true
        // for title and false for every other key, whose value it leaves unread.
        boolean find = true;
        switch (param) {
            case "title":
                item.title = ReaderHelper.deStringNullable(reader);
                break;
            default:
                find = false;
                break;
        }
        return find;
    }
}
