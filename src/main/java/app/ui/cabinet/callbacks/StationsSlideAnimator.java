/*
 * Observer of a Boolean that slides the filter button and the map/list selector sideways together
 * over 300 ms. A true value moves both to translationX 0; any other value moves both to 100 dp.
 */
package app.ui.cabinet.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment;

public final class StationsSlideAnimator implements androidx.lifecycle.Observer {
    public final ContainerStationsFragment fragment;

    public StationsSlideAnimator(ContainerStationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ContainerStationsFragment this$0 = fragment;
        // A null value is treated like false, so both views shift aside; a non-Boolean value
        // throws ClassCastException.
        Boolean state = (Boolean) value;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (state != null && state.booleanValue()) {
            // slide both views back into place
            AnimatorSet set = new AnimatorSet();
            // Each ObjectAnimator is given only an end value, so it starts from the view's current
            // translation. A view caught mid-animation still ends at the target.
            set.playTogether(ObjectAnimator.ofFloat(this$0.getBinding().filterButton, View.TRANSLATION_X, 0.0f),
                    ObjectAnimator.ofFloat(this$0.getBinding().mapListSelector, View.TRANSLATION_X, 0.0f));
            set.setDuration(300L);
            set.start();
        } else {
            // shift both views 100dp to the side
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(this$0.getBinding().filterButton, View.TRANSLATION_X, StringUtils.dpToPx(100.0f)),
                    ObjectAnimator.ofFloat(this$0.getBinding().mapListSelector, View.TRANSLATION_X, StringUtils.dpToPx(100.0f)));
            set.setDuration(300L);
            set.start();
        }
    }
}
