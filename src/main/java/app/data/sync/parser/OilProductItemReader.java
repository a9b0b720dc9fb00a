package app.data.sync.parser;

import java.io.IOException;

import g.e.a.i_2;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

/**
 * Creates one Item per element of a product's "items" array. Only its title is read, and the item
 * is appended after its object finishes.
 */
public final class OilProductItemReader implements ReaderHelper.OnReadArray {
    public final i_2 reader;
    public final PetroleumRefinery.OilProduct oilProduct;

    public OilProductItemReader(i_2 reader, PetroleumRefinery.OilProduct oilProduct) {
        this.reader = reader;
        this.oilProduct = oilProduct;
    }

    @Override
    public void onReadArray() throws IOException {
        PetroleumRefinery.OilProduct.Item item = new PetroleumRefinery.OilProduct.Item();
        ReaderHelper.readObject(reader, new OilProductItemTitleReader(item, reader));
        oilProduct.items.add(item);
    }
}
