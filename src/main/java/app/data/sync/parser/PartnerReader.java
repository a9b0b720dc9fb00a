/*
 * Field callback for one partner object in the sync stream: each known key is read into the
 * matching Partner field, and the points array is handed to PartnerPointReader2, which adds each
 * point straight to the response with this partner's id. False is returned for an unknown key, so
 * the caller can tell an unhandled key from a consumed one.
 */
package app.data.sync.parser;

import java.io.IOException;

import ru.brarotra.rosneft.base.data.entity.Partner;
import ru.brarotra.rosneft.base.data.remote.response.SyncFullResponse;
import ru.brarotra.rosneft.base.data.remote.response.reader.ReaderHelper;

/*
    Reads the entire partner entity
 */
public final class PartnerReader implements ReaderHelper.OnReadObject {
    public final Partner partner;
    public final com.dslplatform.json.JsonReader reader;
    public final SyncFullResponse response;

    public PartnerReader(Partner partner, com.dslplatform.json.JsonReader reader, SyncFullResponse syncFullResponse) {
        this.partner = partner;
        this.reader = reader;
        this.response = syncFullResponse;
    }

    @Override
    public final boolean onReadParam(String paramName) throws IOException {
        Partner p = this.partner;
        com.dslplatform.json.JsonReader r = this.reader;
        SyncFullResponse sr = this.response;

        boolean result = true;

        switch (paramName) {
            // id and category_id are read as ints; the other scalar keys are read as strings that
            // may be null.
            case "id":
                p.id = ReaderHelper.deInt(r);
                break;
            case "category_id":
                p.categoryId = ReaderHelper.deInt(r);
                break;
            case "name":
                p.name = ReaderHelper.deStringNullable(r);
                break;
            case "logo":
                p.logo = ReaderHelper.deStringNullable(r);
                break;
            case "description_html":
                p.descriptionHtml = ReaderHelper.deStringNullable(r);
                break;
            case "web_site":
                p.webSite = ReaderHelper.deStringNullable(r);
                break;
            case "work_hours":
                p.workHours = ReaderHelper.deStringNullable(r);
                break;
            case "discount_description":
                p.discountDescription = ReaderHelper.deStringNullable(r);
                break;
            // Points record the partner's id at read time, so id must appear earlier in the object
            // for the points to be linked to this partner.
            case "points":
                ReaderHelper.readArray(r, new PartnerPointReader2(p, r, sr));
                break;
            // Unknown keys leave the partner untouched and return false.
            default:
                result = false;
                break;
        }

        return result;
    }
}
