/*
 * Callable that asks the owner's whatsNewDao to delete the entry matching the stored type and
 * timestamp and returns TRUE. If the DAO throws, call ends with that exception instead.
 */
package app.whatsnew;

import java.util.concurrent.Callable;

public final class DeleteWhatsNewItemCallable implements Callable<Boolean> {

    public final WhatsNewUseCase owner;

    public final String type;

    public final long timestamp;

    public DeleteWhatsNewItemCallable(WhatsNewUseCase whatsNewUseCase, String type, long timestamp) {
        this.owner = whatsNewUseCase;
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public final Boolean call() {
        owner.database.whatsNewDao().deleteWhatsNewItem(type, timestamp);
        return Boolean.TRUE;
    }
}
