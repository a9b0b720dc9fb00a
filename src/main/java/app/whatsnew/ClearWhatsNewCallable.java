/*
 * Callable that calls deleteWhatsNew on the owner's whatsNewDao and then returns TRUE; a DAO
 * exception propagates from call instead.
 */
package app.whatsnew;

import java.util.concurrent.Callable;

public final class ClearWhatsNewCallable implements Callable<Boolean> {

    public final WhatsNewUseCase owner;

    public ClearWhatsNewCallable(WhatsNewUseCase whatsNewUseCase) {
        this.owner = whatsNewUseCase;
    }

    @Override
    public final Boolean call() {
        owner.database.whatsNewDao().deleteWhatsNew();
        return Boolean.TRUE;
    }
}
