/*
 * Wraps Android's LocationManager in a process-wide singleton that listens to the GPS, network and
 * passive providers and fans each fix out to keyed LocationListener2 callbacks. start seeds
 * lastLocation from the last known fix of GPS, then network, then passive, and registers
 * locationListener once per enabled flag under lock; stop unregisters it and clears callbacks and
 * requests. Every fix is saved through AppPrefs and delivered according to the SearchSettings
 * stored under the callback's key: on every fix, or for a remaining count after which the key is
 * dropped. Provider enable, disable and status events go to every entry of providerListeners.
 */
package app.location.provider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.common.location.LocationListener2;
import app.common.location.SearchSettings;
import app.prefs.AppPrefs;

import ru.brarotra.rosneft.base.util.location.system.ProviderError;

public class LocationProvider {

  public static LocationProvider instance;

  /**
   * Creates the singleton on first call, re-checking inside the class lock so two concurrent first
   * callers still end up with one instance.
   */
  public static LocationProvider getInstance() {
    if (instance == null) {
      synchronized (LocationProvider.class) {
        if (instance == null) {
          instance = new LocationProvider();
        }
      }
    }
    return instance;
  }
  /**
   * Minimum interval in milliseconds and minimum distance in metres passed to
   * requestLocationUpdates; a distance of 0 lets any movement produce a fix.
   */
  public long minTime = 5000;
  public float minDistance = 0;

  /**
   * Select which providers are asked for a last known fix and registered for updates; all three
   * are on by default.
   */
  public boolean useGps = true;
  public boolean useNetwork = true;
  public boolean usePassive = true;

  /**
   * Guards the requesting flag together with registering and removing the listener, so start and
   * stop cannot interleave.
   */
  public final Object lock = new Object();
  public LocationManager locationManager = null;
  public Location lastLocation = null;
  /**
   * True while locationListener is registered; it turns repeated start calls into no-ops until
   * stop runs.
   */
  public volatile boolean requesting = false;

  public final LocationListener locationListener = new LocationListener() {
    @Override public void onLocationChanged(Location location) {
      lastLocation = location;
      AppPrefs.saveLastLocation(location);
      location.getLatitude();
      location.getLongitude();

      final Map<String, LocationListener2> foundCallbacks = LocationProvider.this.foundCallbacks;
      final Map<String, SearchSettings> requests = LocationProvider.this.requests;
      foundCallbacks.size();
      requests.size();

      final boolean active = useGps;

      boolean update;
      ArrayList<String> revoke = new ArrayList<>();

      for (Map.Entry<String, LocationListener2> entry : foundCallbacks.entrySet()) {
        final String key = entry.getKey();
        update = false;

        LocationListener2 locationCallback = entry.getValue();
        SearchSettings locationRequest = requests.get(key);

        if (locationRequest == null) {
          return;
        }
        else if (locationRequest.isUpdateAlways) {
          update = true;
        }
        else if (locationRequest.countUpdates <= 0) {
          // A count already at zero or below drops the key without delivering this fix.
          revoke.add(key);
        }
        else {
          update = true;

          // Example: countUpdates 2 delivers this fix and stores 1; the next fix delivers, stores
          // 0 and revokes the key.
          int count = locationRequest.countUpdates;
          count--;
          if (count == 0) {
            revoke.add(key);
          }

          locationRequest.countUpdates = count;
          requests.put(key, locationRequest);
        }

        if (update) {
          locationCallback.onLocationFound(location);
        }
      }

      // Keys are removed from both maps after the loop, so a callback and its settings disappear
      // together.
      if (!revoke.isEmpty()) {
        for (String key : revoke) {
          foundCallbacks.remove(key);
          requests.remove(key);
        }
      }
    }

    @Override public void onProviderDisabled(final String provider) {
      // Relays the event to every registered provider listener.
      for (Map.Entry<String, LocationProviderCallback> entry : providerListeners.entrySet()) {
        LocationProviderCallback listener = entry.getValue();
        listener.onProviderDisabled(provider);
      }
    }

    @Override public void onProviderEnabled(final String provider) {
      for (Map.Entry<String, LocationProviderCallback> entry : providerListeners.entrySet()) {
        LocationProviderCallback listener = entry.getValue();
        listener.onProviderEnabled(provider);
      }
    }

    @Override public void onStatusChanged(final String provider, final int status, final Bundle extras) {
      for (Map.Entry<String, LocationProviderCallback> entry : providerListeners.entrySet()) {
        LocationProviderCallback listener = entry.getValue();
        listener.onStatusChanged(provider, status, extras);
      }
    }
  };

  /**
   * Both maps share keys: a callback in foundCallbacks is paired with the SearchSettings under the
   * same key in requests; concurrent maps let registration run while fixes are delivered.
   */
  public final Map<String, LocationListener2> foundCallbacks = new ConcurrentHashMap<>();
  public final Map<String, SearchSettings> requests = new ConcurrentHashMap<>();
  public final Map<String, LocationProviderCallback> providerListeners = new ConcurrentHashMap<>();

  /**
   * Removes updates only if registered and a manager exists, but callbacks and requests are
   * cleared even when nothing was requesting.
   */
  public void stop() {
    synchronized (lock) {
      if (requesting) {
        if (locationManager != null) {
          locationManager.removeUpdates(locationListener);
        }

        requesting = false;
      }
    }
    foundCallbacks.clear();
    requests.clear();
  }

  /**
   * Needs locationManager set by start. A disabled provider is not registered; instead every
   * current callback gets a ProviderError naming that provider.
   */
  public final void requestProviderUpdates(String provider) {
    if (locationManager.isProviderEnabled(provider)) {
      locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener);
    }
    else {
      for (Map.Entry<String, LocationListener2> entry : foundCallbacks.entrySet()) {
        LocationListener2 locationCallback = entry.getValue();
        locationCallback.onError(new ProviderError("Provider " + provider + " is not enabled"));
      }
    }
  }

  public void start(Context context) {
    // Get a reference to the LocationManager object.
    if (locationManager == null) {
      // From API 23 the typed getSystemService overload is used; older versions cast the service
      // looked up by name.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        locationManager = context.getSystemService(LocationManager.class);
      }
      else {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      }
    }

    // Only an empty lastLocation is seeded, so the first non-null fix in the order GPS, network,
    // passive wins and is also saved to AppPrefs.
    if (lastLocation == null && useGps) {
      Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

      if (location != null) {
        lastLocation = location;
        AppPrefs.saveLastLocation(location);
      }
    }

    if (lastLocation == null && useNetwork) {
      Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

      if (location != null) {
        lastLocation = location;
        AppPrefs.saveLastLocation(location);
      }
    }

    if (lastLocation == null && usePassive) {
      Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

      if (location != null) {
        lastLocation = location;
        AppPrefs.saveLastLocation(location);
      }
    }

    // Registration happens once: a second start while requesting returns after the seeding above.
    synchronized (lock) {
      if (requesting) {
        return;
      }

      // Set before registering, so a provider that turned out disabled still leaves requesting
      // true, and start will not retry it until stop has run.
      requesting = true;
      if (useGps) {
        requestProviderUpdates(LocationManager.GPS_PROVIDER);
      }
      if (useNetwork) {
        requestProviderUpdates(LocationManager.NETWORK_PROVIDER);
      }
      if (usePassive) {
        requestProviderUpdates(LocationManager.PASSIVE_PROVIDER);
      }
    }
  }
}
