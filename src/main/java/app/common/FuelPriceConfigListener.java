/*
 * Completion callback for a Firebase Remote Config task; it copies two values into AppPrefs: a
 * flag to hide fuel prices and an initial tab id. The task is never inspected, so the values are
 * stored on failure too, read from whatever the config holds then. The flag comes from the
 * directly held config and the tab id from the shared Ref, which must hold a config by the time
 * this runs.
 */
package app.common;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FuelPriceConfigListener implements OnCompleteListener {

    /**
     * The config that the hide-price flag is read from.
     */
    public final FirebaseRemoteConfig result;

    /**
     * A Kotlin Ref whose element is read when the callback runs, not when it is built.
     */
    public final Ref.ObjectRef remoteConfig;

    public FuelPriceConfigListener(FirebaseRemoteConfig firebaseRemoteConfig, Ref.ObjectRef objectRef) {
        this.result = firebaseRemoteConfig;
        this.remoteConfig = objectRef;
    }

    @Override
    public final void onComplete(Task task) {
        boolean z;
        FirebaseRemoteConfig firebaseRemoteConfig = this.result;
        Ref.ObjectRef objectRef = this.remoteConfig;
        // These Kotlin checks throw if a captured value is null.
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "$it");
        Intrinsics.checkNotNullParameter(objectRef, "$mFirebaseRemoteConfig");
        // The activated value wins; otherwise the default value is used, and false without one.
        z = firebaseRemoteConfig.getBoolean("is_gas_station_fuels_price_hidden");
        Object element = objectRef.element;
        // Throws if the shared Ref was never filled before the task completed.
        Intrinsics.checkNotNull(element);
        String value3 = ((FirebaseRemoteConfig) element).getString("actions_switcher_initial_tab_id");
        Intrinsics.checkNotNullExpressionValue(value3, "mFirebaseRemoteConfig!!.…_SWITCHER_INITIAL_TAB_ID)");
        AppPrefs appPrefs = AppPrefs.instance;
        // Stored under these keys for other code to read back through AppPrefs.
        appPrefs.saveBoolean("IS_NEED_HIDE_PRICE", z);
        appPrefs.saveString("ACTIONS_SWITCHER_INITIAL_TAB_ID", value3);
    }
}
