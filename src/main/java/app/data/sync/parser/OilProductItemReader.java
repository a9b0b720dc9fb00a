/*
 * Reads one element of an oil product's items array: each call creates an Item, lets
 * OilProductItemTitleReader set its title and appends it to oilProduct.items, so items keep the
 * order in which they are read.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class OilProductItemReader implements ReaderHelper.OnReadArray {
    public final JsonReader reader;
    public final PetroleumRefinery.OilProduct oilProduct;

    public OilProductItemReader(JsonReader reader, PetroleumRefinery.OilProduct oilProduct) {
        this.reader = reader;
        this.oilProduct = oilProduct;
    }

    @Override
    public void onReadArray() throws IOException {
        PetroleumRefinery.OilProduct.Item item = new PetroleumRefinery.OilProduct.Item();
        ReaderHelper.readObject(reader, new OilProductItemTitleReader(item, reader));
        // The item is appended after the read, so a thrown IOException adds nothing.
        oilProduct.items.add(item);
    }
}
