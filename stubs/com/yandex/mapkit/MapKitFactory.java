/*
 * Stand-in for com.yandex.mapkit.MapKitFactory of the map SDK (not served here): keeps the API key
 * and the one MapKit instance, made by initialize.
 */
package com.yandex.mapkit;

import android.content.Context;

public class MapKitFactory {

    private static String apiKey;
    private static MapKit instance;

    public static void setApiKey(String apiKey) {
        MapKitFactory.apiKey = apiKey;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new MapKit();
        }
    }

    public static MapKit getInstance() {
        return instance;
    }
}
