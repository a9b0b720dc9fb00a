/*
 * Stores each successful Play services location result in the owning LocationTracker's
 * lastLocation, overwriting any earlier value; the result itself is not null-checked.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class LocationResultListener implements OnSuccessListener {
    public final LocationTracker owner;

    public LocationResultListener(LocationTracker locationTracker) {
        this.owner = locationTracker;
    }

    @Override
    public final void onSuccess(Object obj) {
        LocationTracker tracker = this.owner;
        Location location = (Location) obj;
        // Fails fast if the listener was built with a null tracker.
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        tracker.lastLocation = location;
    }
}
