package app.data.repository;

import java.util.concurrent.Callable;

/*
    Creates a new instance on each call
 */
public final class EmptyStatsCallable implements Callable {
    public final static EmptyStatsCallable INSTANCE = new EmptyStatsCallable();

    /**
     * Each call returns a new object, so results are never shared between calls.
     */
    @Override
    public final Object call() {

        return new io.reactivex.internal.schedulers.SingleScheduler();
    }
}
