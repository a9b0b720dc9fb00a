/*
 * Static helpers that screens call directly. isNotEmpty and capitalize build on isEmpty,
 * dpToPx(int) hands off to the float version, and hideKeyboard(Activity) picks a view for
 * hideKeyboard(Context, View). Most intent helpers start their intent at once, but viewUrlIntent
 * only returns one for the caller to start.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;

/**
 * The app's shared helpers: empty and null checks, joining, dp to pixels, the keyboard, and the
 * intents and fragment transactions that screens start.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, an empty text and an empty collection.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            // This checks length only, so a blank text such as " " is not empty.
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        // Any other type, arrays and maps included, counts as not empty whatever it holds.
        return false;
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    public static boolean allNotNull(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullDrawable(Drawable drawable) {
        return drawable == null;
    }

    /**
     * The items' texts with the separator between them, e.g. "/" and [v1, profile] give
     * "v1/profile".
     */
    public static String join(String separator, Iterable<?> items) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            // The separator goes in only once the builder holds text, so items at the front whose
            // text is empty add nothing: "/" with ["", "a"] gives "a". A null item is written as
            // "null".
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    /**
     * The text with its first letter in upper case.
     */
    public static String capitalize(String text) {
        if (isEmpty(text)) {
            return text;
        }
        // Only the first char changes: "station" gives "Station". null and "" come back unchanged
        // through the isEmpty check.
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * Display pixels for a length in dp, rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        // Uses the system display density, so no Context is needed. At density 2.0, 1.3 dp gives
        // 2.6 + 0.5 = 3.1, which the cast cuts to 3.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    /**
     * Hides the soft keyboard of the activity's focused view (or its window if nothing has focus).
     */
    public static void hideKeyboard(Activity activity) {
        // getCurrentFocus is null when nothing has focus. The decor view still carries the
        // window's token, and that token is all hideSoftInputFromWindow needs.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static Intent viewUrlIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Opens a driving route to the destination in a maps app; from the given start, or from the
     * user's position when it is null.
     */
    public static void openRoute(Context context, Location from, Location to) {
        // A null start leaves the part before "~" empty. With from at 10.5,20.25 and to at
        // 11.0,21.5, the route text is "10.5,20.25~11.0,21.5".
        String start = from == null ? "" : from.getLatitude() + "," + from.getLongitude();
        Uri uri = Uri.parse("https://yandex.ru/maps/?rtt=auto&rtext=" + start + "~"
                + to.getLatitude() + "," + to.getLongitude());
        // startActivity throws ActivityNotFoundException when no app can handle the view intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Opens this app's page in the system settings; the result comes back with the request code.
     */
    public static void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the welcome screen activity with the screens still to show; the first one is its own.
     */
    public static void showWelcomeScreen(Activity activity, List<?> screens, Class<?> screenClass) {
        Intent intent = new Intent(activity, screenClass);
        // Copying into an ArrayList makes the extra Serializable whatever List the caller passes.
        // Its items must be Serializable too for the intent to be written.
        intent.putExtra("EXTRA_WELCOME_SCREENS", new ArrayList<>(screens));
        activity.startActivity(intent);
    }

    /**
     * Puts the fragment into the container with the given animations, adding the transaction to
     * the back stack when asked.
     */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId, String tag,
                                       int enter, int exit, int popEnter, int popExit, boolean addToBackStack) {
        // setCustomAnimations comes before replace because the animations apply only to operations
        // added after them.
        FragmentTransaction transaction = manager.beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            // The tag also names the back stack entry, so this entry can be found by that name
            // when popping.
            transaction.addToBackStack(tag);
        }
        // commit runs asynchronously and throws IllegalStateException if the activity's state has
        // already been saved.
        transaction.commit();
    }

    /**
     * Forgets the contact details of the feedback form, so they are filled in again next time.
     */
    public static void clearFields(FeedbackPushActivity activity) {
        activity.contactName = null;
        activity.contactPhone = null;
        activity.contactEmail = null;
    }
}
