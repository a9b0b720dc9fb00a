/*
 * Reads one element of a refinery's oil_products array: a new OilProduct is filled by
 * OilProductBodyReader, including its nested items, and appended to refinery.oilProducts, the same
 * refinery that RefineryReader is filling.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class OilProductReader implements ReaderHelper.OnReadArray {
    public final JsonReader reader;
    public final PetroleumRefinery refinery;

    public OilProductReader(JsonReader reader, PetroleumRefinery refinery) {
        this.reader = reader;
        this.refinery = refinery;
    }

    @Override
    public void onReadArray() throws IOException {
        PetroleumRefinery.OilProduct oilProduct = new PetroleumRefinery.OilProduct();
        ReaderHelper.readObject(reader, new OilProductBodyReader(oilProduct, reader));
        // The product is added after the nested read, so its items are already in place.
        refinery.oilProducts.add(oilProduct);
    }
}
