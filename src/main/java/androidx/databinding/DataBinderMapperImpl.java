/*
 * Its constructor adds the app-level mapper once, so the merged mapper can resolve the app's
 * layouts.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the build normally generates it. It hands
 * on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

  DataBinderMapperImpl() {
    addMapper(new ru.brarotra.rosneft.DataBinderMapperImpl());
  }
}
