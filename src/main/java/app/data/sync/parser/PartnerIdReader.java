/*
 * Reads only the id of a Partner from its JSON object, as DeletedPartnerReader uses it; every
 * other key returns false and its value is left unread here, so the partner's other fields keep
 * their defaults.
 */
package app.data.sync.parser;

import java.io.IOException;

import com.dslplatform.json.JsonReader;
import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

public final class PartnerIdReader implements ReaderHelper.OnReadObject {
    public final Partner partner;
    public final JsonReader reader;

    public PartnerIdReader(Partner partner, JsonReader reader) {
        this.partner = partner;
        this.reader = reader;
    }

    @Override
    public boolean onReadParam(String param) throws IOException {
        switch (param) {
            case "id":
                partner.id = ReaderHelper.deInt(reader);
                return true;
        }

        return false;
    }
}
