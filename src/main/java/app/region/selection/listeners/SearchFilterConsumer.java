/*
 * Consumes each search string emitted by the text stream and starts a filter pass with it on the
 * view model's Filter. Completion is reported to the activity's filterListener.
 */
package app.region.selection.listeners;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.base.vm.region.RegionSelectionVM;

public final class SearchFilterConsumer implements io.reactivex.functions.Consumer {
    public final RegionSelectionActivity activity;

    public SearchFilterConsumer(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void accept(Object obj) {
        RegionSelectionActivity this$0 = (RegionSelectionActivity) this.activity;
        String it = (String) obj;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AbsVM vm = this$0.mViewModel;
        // A null view model makes the runtime throw here. Filter.filter then runs asynchronously,
        // so matches and the listener call come later, and a new query cancels pending older
        // requests.
        Intrinsics.checkNotNull(vm);
        ((RegionSelectionVM) vm).getFilter().filter(it, this$0.filterListener);
    }
}
