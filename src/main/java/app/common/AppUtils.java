/*
 * Static helpers for display and device checks: distance, price, phone and HTML text formatting,
 * view-tree searches, asset reading, and network or package queries. Many helpers reach resources
 * and system services through the App singleton. The static initializer builds the distance
 * formats from string resources, so the singleton must exist before this class is first touched.
 * setHtmlText passes image loading to HtmlImageGetter, and formatPriceLabel appends the symbol
 * from getCurrencyLabel.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.StringUtils;

import app.prefs.AppPrefs;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;

public class AppUtils {
    /**
     * Built once from the default-locale DecimalFormat with the unit suffix inside the pattern.
     * For example, kmFormat shows 12.0 as "12" plus the km suffix, because "#" drops a zero
     * fraction.
     */
    public static final DecimalFormat kmFormat, meterFormat;

    static {
        kmFormat = (DecimalFormat) DecimalFormat.getInstance();
        kmFormat.applyPattern("#.# " + App.getInstance().getString(R.string.location_km_postfix));

        meterFormat = (DecimalFormat) DecimalFormat.getInstance();
        meterFormat.applyPattern("# " + App.getInstance().getString(R.string.location_m_postfix));
    }

    /**
     * Returns Location with given coordinates
     *
     * @param latitude  double
     * @param longitude double
     * @return Location
     */
    public static Location createLocation(double latitude, double longitude) {
        Location location = new Location("");
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        return location;
    }

    /**
     * Recursively deletes container subdirectories and files
     *
     * @param fileOrDirectory File
     */
    public static void deleteRecursively(File fileOrDirectory) {
        // Children go first because File.delete fails on a non-empty directory. listFiles returns
        // null on an I/O error; the directory delete is still tried then. No delete result is
        // checked, so the caller gets no signal of a partial delete.
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Returns the first match in the depth-first order of findChildrenOfType, or null when nothing
     * matches.
     */
    public static <T extends View> T findFirstChildOfType(ViewGroup container, Class<T> type) {
        List<T> list = findChildrenOfType(container, type);
        return !list.isEmpty() ? list.get(0) : null;
    }

    /**
     * Depth-first search below the container, which is itself never checked. A matching child is
     * added and its own children are not searched; only non-matching ViewGroups are descended
     * into. So a search for ViewGroup returns just the outermost groups.
     */
    public static <T extends View> List<T> findChildrenOfType(ViewGroup container, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (type.isInstance(child)) {
                list.add((T) child);
            } else if (child instanceof ViewGroup) {
                list.addAll(findChildrenOfType((ViewGroup) child, type));
            }
        }
        return list;
    }

    public static <T extends View> List<T> findChildrenByTag(ViewGroup container, String tag) {
        List<T> views = new ArrayList<>();
        final int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = container.getChildAt(i);
            // Descendants are collected before the child itself, so a tagged group is listed after
            // its tagged descendants, and matching groups are still searched. The cast to T is
            // unchecked, so a wrong T fails only where the caller uses the element.
            if (child instanceof ViewGroup)
                views.addAll(findChildrenByTag((ViewGroup) child, tag));
            Object viewTag = child.getTag();
            if (viewTag != null && viewTag.equals(tag)) {
                views.add((T) child);
            }
        }
        return views;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Case-sensitive check that keeps the maker from being repeated. For example, maker "ABC"
        // with model "ABC 5" gives "ABC 5", not "ABC ABC 5".
        if (model.startsWith(manufacturer)) {
            return StringUtils.capitalize(model);
        }
        return StringUtils.capitalize(manufacturer) + " " + model;
    }

    public static String formatDistance(float distance) {
        // Zero, negative and NaN values all fail this test and give "". From 1000 upward the value
        // is divided into kilometres with at most one decimal: 1530 becomes 1.53 and then "1.5"
        // plus the km suffix. Below 1000 it shows whole metres: 250.4 gives "250" plus the m
        // suffix.
        if (distance > 0) {
            return (distance >= 1000 ? kmFormat.format(distance / 1000) : meterFormat.format(distance));
        } else {
            return "";
        }
    }

    public static String readAssetText(String name) {
        InputStream inputStream = null;
        try {
            // Any exception, such as a missing asset, is printed and "" is returned, so callers
            // can't tell a missing asset from an empty one. The finally block closes the stream
            // that the reader wraps.
            inputStream = App.getInstance().getAssets().open(name);
            Charset charset = Charset.forName("UTF-8");
            org.apache.commons.io.output.StringBuilderWriter writer = new org.apache.commons.io.output.StringBuilderWriter();
            Reader reader = new InputStreamReader(inputStream, charset == null ? Charset.defaultCharset() : charset);
            char[] buffer = new char[8192];
            int read;
            while (-1 != (read = reader.read(buffer))) {
                writer.write(buffer, 0, read);
            }
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return "";
    }

    public static String getCurrencyLabel() {
        int resId = Build.VERSION.SDK_INT < 21 ? R.string.nominal_rur : R.string.nominal_rur_unicode;
        return App.getInstance().getString(resId);
    }

    /**
     * For a label "a:b", the result is "a", the text_for_each string, "b" and the currency symbol.
     * Only "a" is made bold and accent-coloured: "5:100" styles just its first character. Text
     * after a second colon is dropped. A label with no colon is styled in full, and a null or
     * empty label gives an empty span.
     */
    public static Spannable formatPriceLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return new SpannableString("");
        }

        SpannableStringBuilder str = new SpannableStringBuilder();
        int endIndex = label.length();
        if (label.contains(":")) {
            // Limit -1 keeps an empty part after a trailing colon, so "5:" still has an empty
            // split[1].
            String[] split = label.split(":", -1);
            str.append(split[0]);
            str.append(App.getStringById(R.string.text_for_each));
            str.append(split[1]);
            str.append(getCurrencyLabel());
            endIndex = split[0].length();
        } else {
            str.append(label);
        }
        // INCLUSIVE_INCLUSIVE makes text later inserted at either edge of the range take the same
        // styling.
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.color_accent)), 0, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    public static String formatTwoDecimals(float value) {
        // Uses the device locale, so the separator can differ: 3.5f gives "3,50" under a Russian
        // locale.
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    /**
     * Keeps digits and dots, then drops one leading country code and groups the rest. For example,
     * "+7 912 345 67 89" becomes "9123456789" and then "+7 (912) 345-67-89". Digits after the
     * tenth match no case and are dropped. Null or empty input gives just "+" and the code.
     */
    public static String formatPhoneNumber(String phoneNumber) {
        String filtered = (StringUtils.isEmpty(phoneNumber)) ? "" : phoneNumber;
        String phone = filtered.replaceAll("[^\\d.]", "");

        String countryCode = getPhoneCountryCode();
        if (phone.startsWith(countryCode)) {
            phone = phone.substring(countryCode.length());
        }

        StringBuilder result = new StringBuilder("+" + countryCode);

        for (int i = 0; i < phone.length(); i++) {
            switch (i) {
                case 0:
                    result.append(" (").append(phone.substring(i, i + 1));
                    break;
                case 2:
                    result.append(phone.substring(i, i + 1)).append(") ");
                    break;
                case 1:
                case 3:
                case 4:
                case 6:
                case 8:
                case 9:
                    result.append(phone.substring(i, i + 1));
                    break;
                case 5:
                case 7:
                    result.append(phone.substring(i, i + 1)).append("-");
                    break;
            }
        }
        return result.toString();
    }

    public static String getPhoneCountryCode() {
        // The code is returned without "+"; formatPhoneNumber adds it.
        return AppPrefs.isBelorussiaSelected() ? "375" : "7";
    }

    public static boolean isNetworkConnected() {
        // The result is false when the service or the active network is missing, and true only if
        // the active network reports connected.
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                connected = ni.isConnected();
            }
        }
        return connected;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Linear scan of the installed-application list for an exact package-name match.
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageName.equals(packageInfo.packageName))
                return true;
        }
        return false;
    }

    public static void setHtmlText(TextView view, String html) {
        // Each img tag gets a placeholder at once; HtmlImageSubscriber fills it later and re-sets
        // this view's text. No tag handler is passed, so unknown tags get the platform default
        // handling.
        HtmlImageGetter imageGetter = new HtmlImageGetter(view);
        Spanned text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        } else {
            text = Html.fromHtml(html, imageGetter, null);
        }
        view.setText(text);
    }

    public static Pair<String, String> splitPrice(Float price) {
        // A null price gives ("00","00"). Otherwise the split uses Float.toString: 12.5f becomes
        // "12.5" and then ("12","50"); 12.0f gives ("12","00"). The fraction is never cut down:
        // 1.234f gives "234".
        if (price == null) {
            return new Pair<>("00", "00");
        }

        String value = String.valueOf(price);
        String[] split = value.split("\\.");
        String rub = split[0];
        String kop = "00";
        if (split.length > 1) {
            kop = split[1];

            if (kop.length() == 1) {
                kop += "0";
            }
        }
        return new Pair<>(rub, kop);
    }

    public static String toHex(String arg) {
        // The bytes are encoded with the platform default charset and read as a positive integer,
        // so leading zero bytes are lost. For example, "A" (byte 0x41) gives "41".
        return String.format("%x", new BigInteger(1, arg.getBytes()));
    }
}
