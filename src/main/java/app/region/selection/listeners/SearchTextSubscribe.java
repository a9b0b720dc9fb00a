/*
 * Creates the search text stream. On each subscription it adds a SearchTextWatcher, built around
 * the subscriber's emitter, to the inputEdit field, so edits to the search field are pushed into
 * the stream.
 */
package app.region.selection.listeners;

import app.ui.binding.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;

public final class SearchTextSubscribe implements io.reactivex.ObservableOnSubscribe {
    public final RegionSelectionActivity activity;

    public SearchTextSubscribe(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter subscriber) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        SearchBinding searchBinding = this$0.bind;
        if (searchBinding != null) {
            // The emitter is handed to the watcher, which is what links text changes to the
            // subscriber.
            searchBinding.inputEdit.addTextChangedListener(new SearchTextWatcher(subscriber));
        } else {
            // bind must be set before anything subscribes. Otherwise the Kotlin runtime throws an
            // uninitialized-property error.
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
    }
}
