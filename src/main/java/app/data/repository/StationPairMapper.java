package app.data.repository;

import android.util.Pair;

import ru.brarotra.rosneft.base.data.entity.Station;

/*
    Pairs the station with a flag telling whether the count is positive
 */
public final class StationPairMapper implements io.reactivex.functions.Function {
    public final Station station;

    public StationPairMapper(Station station) {
        this.station = station;
    }

    /**
     * A count of zero or less gives false; a null count throws on unboxing.
     */
    @Override
    public final Object apply(Object obj) {
        Station station = this.station;
        Integer count = (Integer) obj;

        return new Pair<Object, Boolean>(station, count > 0);
    }
}
