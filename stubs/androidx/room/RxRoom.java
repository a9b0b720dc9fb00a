// Stand-in for room-rxjava2 (androidx.room): wraps a Room DAO query in an RxJava Single.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {
    /** The callable runs on each subscription; its exception fails the Single. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
