/*
 * Converts a list of ids into a HashSet, dropping duplicates so later lookups and queries work on
 * distinct values; for example [4, 4, 9] becomes {4, 9}.
 */
package app.data.repository;

import java.util.HashSet;
import java.util.List;

/*
* Creates a set from the list
* */
public final class ToHashSetMapper implements io.reactivex.functions.Function {
    public final static ToHashSetMapper INSTANCE = new ToHashSetMapper();

    @Override
    public final Object apply(Object obj) {
        List<Integer> list = (List) obj;
        com.dslplatform.json.DslJson<Object> converter = StationSyncRepository.converterRegistry;

        HashSet<Integer> ids = new HashSet<Integer>(list);
        return ids;
    }
}
