/*
 * Returns a newly built RxJava SingleScheduler on every call, through one shared instance.
 */
package app.data.repository;

import java.util.concurrent.Callable;

/*
    Creates a new instance on each call
 */
public final class EmptyStationsCallable implements Callable {
    /**
     * Holds no state, so one instance serves all callers.
     */
    public final static EmptyStationsCallable INSTANCE = new EmptyStationsCallable();

    @Override
    public final Object call() {
        com.dslplatform.json.DslJson<Object> converter = StationSyncRepository.converterRegistry;
        return new io.reactivex.internal.schedulers.SingleScheduler();
    }
}
