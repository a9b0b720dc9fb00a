package app.common;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import app.prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * When the remote config task completes, copies two remote values into AppPrefs: whether fuel
 * prices are hidden, and the initial actions switcher tab.
 */
public final class FuelPriceConfigListener implements OnCompleteListener {

    public final FirebaseRemoteConfig result;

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
        Intrinsics.e(firebaseRemoteConfig, "$it");
        Intrinsics.e(objectRef, "$mFirebaseRemoteConfig");
        ConfigGetParameterHandler handler = firebaseRemoteConfig.h;
        // The activated value wins; otherwise the default value is used.
        String value2 = ConfigGetParameterHandler.c(handler.c, "is_gas_station_fuels_price_hidden");
        // A value matching pattern e gives true and one matching f gives false; anything else
        // falls through to the default.
        if (value2 != null && ConfigGetParameterHandler.e.matcher(value2).matches()) {
            handler.a("is_gas_station_fuels_price_hidden", ConfigGetParameterHandler.b(handler.c));
            z = true;
        } else if (value2 != null && ConfigGetParameterHandler.f.matcher(value2).matches()) {
            handler.a("is_gas_station_fuels_price_hidden", ConfigGetParameterHandler.b(handler.c));
            z = false;
        } else {
            String defaultValue = ConfigGetParameterHandler.c(handler.d, "is_gas_station_fuels_price_hidden");
            if (defaultValue != null && ConfigGetParameterHandler.e.matcher(defaultValue).matches()) {
                z = true;
            } else {
                // A default that is missing or matches neither pattern ends as false.
                if (defaultValue == null || !ConfigGetParameterHandler.f.matcher(defaultValue).matches()) {
                    ConfigGetParameterHandler.d("is_gas_station_fuels_price_hidden", "Boolean");
                }
                z = false;
            }
        }
        Object element = objectRef.element;
        Intrinsics.c(element);
        ConfigGetParameterHandler tabHandler = ((FirebaseRemoteConfig) element).h;
        String value3 = ConfigGetParameterHandler.c(tabHandler.c, "actions_switcher_initial_tab_id");
        if (value3 != null) {
            tabHandler.a("actions_switcher_initial_tab_id", ConfigGetParameterHandler.b(tabHandler.c));
        } else {
            value3 = ConfigGetParameterHandler.c(tabHandler.d, "actions_switcher_initial_tab_id");
            // With neither an activated nor a default value, an empty string is stored as the tab
            // id.
            if (value3 == null) {
                ConfigGetParameterHandler.d("actions_switcher_initial_tab_id", "String");
                value3 = "";
            }
        }
        Intrinsics.d(value3, "mFirebaseRemoteConfig!!.…_SWITCHER_INITIAL_TAB_ID)");
        // Both prefs are written on every completion, because the task result is never checked.
        AppPrefs appPrefs = AppPrefs.instance;
        appPrefs.saveBoolean("IS_NEED_HIDE_PRICE", z);
        appPrefs.saveString("ACTIONS_SWITCHER_INITIAL_TAB_ID", value3);
    }
}
