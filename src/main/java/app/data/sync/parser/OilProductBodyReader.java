/*
 * Fills one PetroleumRefinery.OilProduct from its JSON object: name is read as a nullable string,
 * and items is handed to OilProductItemReader, which appends Item objects to this same oilProduct.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.PetroleumRefinery;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class OilProductBodyReader implements ReaderHelper.OnReadObject {
    public final PetroleumRefinery.OilProduct oilProduct;
    public final JsonReader reader;

    public OilProductBodyReader(PetroleumRefinery.OilProduct oilProduct, JsonReader reader) {
        this.oilProduct = oilProduct;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        switch (param) {
            case "name":
                oilProduct.name = ReaderHelper.deStringNullable(reader);
                break;
            case "items":
                ReaderHelper.readArray(reader, new OilProductItemReader(reader, oilProduct));
                break;

            // Unknown keys return false without their value being read; both known cases break to
            // the shared return true.
            default:
                return false;
        }

        return true;
    }
}
