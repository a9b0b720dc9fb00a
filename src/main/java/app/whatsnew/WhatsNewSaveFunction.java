/*
 * RxJava mapping step that, for a successful BaseResponse, clears the stored "what's new" table
 * and writes one WhatsNewEntity per product, offer and personal id in the payload. The response is
 * passed on unchanged in every case, and unsuccessful responses skip the database. The DAO calls
 * run synchronously on whatever thread applies the function.
 */
package app.whatsnew;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import ru.brarotra.rosneft.base.data.db.room.dao.WhatsNewDao;
import ru.brarotra.rosneft.base.data.entity.user.WhatsNewEntity;
import ru.brarotra.rosneft.base.data.remote.response.BaseResponse;
import ru.brarotra.rosneft.base.data.remote.response.event.WhatsNewResponse;

public final class WhatsNewSaveFunction implements Function<BaseResponse<WhatsNewResponse>, BaseResponse<WhatsNewResponse>> {

    public final WhatsNewUseCase owner;

    public WhatsNewSaveFunction(WhatsNewUseCase whatsNewUseCase) {
        this.owner = whatsNewUseCase;
    }

    // Replaces the stored "what's new" items with the ones of a successful response.
    @Override
    public final BaseResponse<WhatsNewResponse> apply(BaseResponse<WhatsNewResponse> obj) {
        BaseResponse response = (BaseResponse) obj;
        if (response.isSuccess()) {
            WhatsNewResponse data = (WhatsNewResponse) response.getData();
            // The delete runs before the new list is built, so a success whose data is null, or
            // whose id lists are null or empty, leaves the table empty; the delete and the save
            // are separate calls.
            owner.database.whatsNewDao().deleteWhatsNew();
            WhatsNewDao dao = owner.database.whatsNewDao();
            ArrayList<WhatsNewEntity> list = new ArrayList<>();
            if (data != null) {
                // One timestamp is taken for the whole batch; e.g. 2 product ids and 1 offer id
                // produce three rows with the same time.
                long currentTimeMillis = System.currentTimeMillis();
                Iterable<? extends Number> productIds = data.getProductIds();
                if (productIds != null) {
                    for (Number number : productIds) {
                        // Ids arrive as Number and are narrowed with longValue, so a fractional
                        // value would be truncated.
                        long longValue = number.longValue();
                        list.add(new WhatsNewEntity(longValue, "product", currentTimeMillis));
                    }
                }
                // Rows are appended in the order products, offers, then personal ids, each group
                // in the order the payload gives; a null list for one kind just skips that kind.
                Iterable<? extends Number> offerIds = data.getOfferIds();
                if (offerIds != null) {
                    for (Number number : offerIds) {
                        long longValue = number.longValue();
                        list.add(new WhatsNewEntity(longValue, "offer", currentTimeMillis));
                    }
                }
                Iterable<? extends Number> personalIds = data.getPersonalIds();
                if (personalIds != null) {
                    for (Number number : personalIds) {
                        long longValue = number.longValue();
                        list.add(new WhatsNewEntity(longValue, "personal", currentTimeMillis));
                    }
                }
            }
            // saveWhatsNew is called even when the list is empty.
            dao.saveWhatsNew(list);
        }
        // The same response object is returned, so later steps see the server result whether or
        // not anything was stored.
        return response;
    }
}
