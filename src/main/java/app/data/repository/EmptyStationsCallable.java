package app.data.repository;

import java.util.concurrent.Callable;

/*
    Creates a new instance on each call
 */
public final class EmptyStationsCallable implements Callable {
    public final static EmptyStationsCallable INSTANCE = new EmptyStationsCallable();

    /**
     * Each call returns a new object, so separate calls never share a result.
     */
    @Override
    public final Object call() {
        g.e.a.e_2<Object> converter = StationSyncRepository.converterRegistry;
        return new i.a.t.g.j_2();
    }
}
