package app.location;

import android.location.Location;

import g.i.a.e.o.e_2;

import k.l.c.Intrinsics;

public final class LocationResultListener implements e_2 {
    public final LocationTracker owner;

    public LocationResultListener(LocationTracker locationTracker) {
        this.owner = locationTracker;
    }

    @Override
    public final void onSuccess(Object obj) {
        LocationTracker tracker = this.owner;
        Location location = (Location) obj;
        Intrinsics.e(tracker, "this$0");
        // Stores the delivered result as the tracker's last location; a non-Location result throws
        // ClassCastException.
        tracker.lastLocation = location;
    }
}
