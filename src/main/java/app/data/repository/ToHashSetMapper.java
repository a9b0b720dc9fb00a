package app.data.repository;

import java.util.HashSet;
import java.util.List;

/*
* Creates a set from the list
* */
public final class ToHashSetMapper implements i.a.s.f_2 {
    public final static ToHashSetMapper INSTANCE = new ToHashSetMapper();

    @Override
    public final Object apply(Object obj) {
        List<Integer> list = (List) obj;
        g.e.a.e_2<Object> converter = StationSyncRepository.converterRegistry;

        HashSet<Integer> ids = new HashSet<Integer>(list);
        return ids;
    }
}
