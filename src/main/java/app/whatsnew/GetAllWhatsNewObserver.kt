/*
 * Turns the stored what's-new rows into a WhatsNew value holding separate product, offer and
 * personal id lists and delivers it to the callback. Database errors go straight to the callback's
 * onError.
 */
package app.whatsnew

import app.rx.observer.NoOpObserver
import app.whatsnew.model.WhatsNew
import app.callback.Callback
import ru.brarotra.rosneft.base.data.entity.user.WhatsNewEntity

class GetAllWhatsNewObserver (
    private val callback: Callback<WhatsNew>,
    private val useCase: WhatsNewUseCase
) : NoOpObserver<List<WhatsNewEntity>>() {

    /**
     * An empty table yields WhatsNew() with its defaults. Otherwise each id is sorted into the
     * list for its type, so rows (1, product), (2, offer), (3, product) give products [1, 3],
     * offers [2] and personal [], and rows of any other type are dropped.
     */
    override fun onSuccess(whatsNews: List<WhatsNewEntity>) {
        callback.onSuccess(
            if (whatsNews.isEmpty()) {
                WhatsNew()
            } else {
                val productsIds = mutableListOf<Long>()
                val offersIds = mutableListOf<Long>()
                val personalIds = mutableListOf<Long>()

                for (item in whatsNews) {

                    if (item.type == "product") {
                        productsIds.add(item.id)
                    }
                    if (item.type == "offer") {
                        offersIds.add(item.id)
                    }
                    if (item.type == "personal") {
                        personalIds.add(item.id)
                    }
                }
                WhatsNew(productsIds, offersIds, personalIds)
            }
        )
    }

    override fun onError(e: Throwable) {

        "WhatsNewUseCase getWhatsNew() error: ${e.localizedMessage}"
        callback.onError(e)
    }
}
