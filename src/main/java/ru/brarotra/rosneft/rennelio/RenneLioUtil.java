/*
 * Static helpers for a temporary card archive kept in the app's external cache directory: they
 * build its path, check whether it exists, remove it along with the "rennelio" folder beside it,
 * copy and unzip archives, read text files, and pick image files by scale suffix. Others convert
 * dp and sp to pixels, read screen size, check installed packages and parse "rgb(r, g, b)"
 * strings. The only shared state is the two cached density fields, which dp and sp fill on their
 * first call.
 */
package ru.brarotra.rosneft.rennelio;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import app.common.AppUtils;

import app.wiring.ComponentInjector;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import ru.brarotra.rosneft.App;

public class RenneLioUtil {

    /**
     * Cached display factors, where 0 means not yet read; dp fills density and sp fills
     * scaledDensity.
     */
    private static float density;
    private static float scaledDensity;

    public static final String TEMP_RENNELIO_NAME = "temp.rennelio";
    public static final String PK_PASS_MIME_TYPE = ".rennelio";
    public static final String PK_PASS_FOLDER = "rennelio";

    /**
     * Any exception from close propagates to the caller instead of being swallowed.
     */
    private static void close(Closeable c) throws Exception {
        if (c != null) {
            c.close();
        }
    }

    public static void copy(File src, File dst) throws Exception {
        FileInputStream inStream = null;
        FileOutputStream outStream = null;

        try {
            inStream = new FileInputStream(src);
            outStream = new FileOutputStream(dst);

            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();

            // Copies the whole source from position 0 to its current size through the channels,
            // and the output stream replaces any existing destination content.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } finally {
            close(inStream);
            close(outStream);
        }
    }

    public static int dp(float f) {
        if (density == 0) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (f * density + 0.5f);
    }

    public static boolean existVirtualCardFile() {
        String path = getVirtualCardPath();
        // An empty path means there is no external cache directory, so there is no file to find.
        if (TextUtils.isEmpty(path)) return false;

        File file = new File(path);
        return file.exists();
    }

    /**
     * Tries the highest scale first, e.g. startIndex 3 with "logo" tries "logo@3x", then
     * "logo@2x", then plain "logo", and returns the first hit; a startIndex below 1 returns null
     * without searching.
     */
    public static File findByDecrementIndex(File[] files, String fileName, int startIndex) {
        for (int i = startIndex; i >= 1; i--) {
            String startName = i != 1 ? fileName + "@" + i + "x" : fileName;
            File file = findFileByName(files, startName);
            if (file != null) return file;
        }
        return null;
    }

    public static File findFileByName(File[] files, String name) {
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            String fileName = file.getName().toLowerCase();
            if (fileName.startsWith(name)) {
                return file;
            }
        }
        return null;
    }

    /**
     * Returns 0 until dp has been called at least once.
     */
    public static float getDensity() {
        return density;
    }

    public static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static String getVirtualCardPath() {
        Context context = App.getInstance();
        if (context.getExternalCacheDir() == null) return "";

        return context.getExternalCacheDir().getPath() + File.separator + TEMP_RENNELIO_NAME;
    }

    public static int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static boolean isPackageExists(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);

        for (ApplicationInfo packageInfo : packages) {
            if (packageName.equals(packageInfo.packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A square screen counts as not portrait, because the comparison is strict.
     */
    public static boolean isPortrait() {
        return getHeight() > getWidth();
    }

    public static String readFile(File file, String encoding) throws Exception {
        return readFile(file.getAbsolutePath(), encoding);
    }

    public static String readFile(String path, String encoding) throws Exception {
        File file = new File(path);
        StringBuilder result = new StringBuilder("");

        // Returns null rather than throwing when the path is missing or is a directory.
        if (!file.isFile()) return null;

        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding));
            String text;

            while ((text = bufferedReader.readLine()) != null) {
                // Lines are joined with CRLF, and a separator is added only once the text is
                // non-empty, so leading blank lines leave no trace and no trailing line break is
                // kept.
                if (!result.toString().equals("")) {
                    result.append("\r\n");
                }
                result.append(text);
            }
        } finally {
            close(bufferedReader);
        }

        return result.toString();
    }

    /**
     * Failures are logged rather than thrown, so callers can use this as a best-effort cleanup.
     */
    public static void removeVirtualCardFile() {
        try {
            Context context = App.getInstance();
            if (context.getExternalCacheDir() == null) return;

            String path = context.getExternalCacheDir().getPath() +
                    File.separator + TEMP_RENNELIO_NAME;

            File zipFile = new File(path);
            if (zipFile.exists()) zipFile.delete();

            File innerDir = new File(context.getExternalCacheDir().getPath() +
                    File.separator + PK_PASS_FOLDER);
            // Also clears the extracted folder under the same cache directory, so nothing from the
            // previous card is left behind.
            if (innerDir.exists()) AppUtils.deleteRecursively(innerDir);
        } catch (Exception exc) {
            ComponentInjector.logException("impossible to remove virtual card", exc);
        }
    }

    public static int[] rgbArrayFromString(String value) {
        int[] result = new int[3];
        value = value.replace("rgb", "");
        // After "rgb" is removed, this drops the first and last characters, which are expected to
        // be the parentheses: "rgb(255, 128, 0)" becomes "255, 128, 0" and then {255, 128, 0}.
        value = value.substring(1, value.length() - 1);
        String[] rgb = value.split(",");

        // Fewer than three parts leave the remaining channels at 0, more than three overflow the
        // array, and any part that is not a number throws NumberFormatException.
        for (int i = 0; i < rgb.length; i++) {
            result[i] = Integer.valueOf(rgb[i].trim());
        }

        return result;
    }

    /**
     * Uses the same rounding as dp but with the font scale factor, so it follows the user's text
     * size setting.
     */
    public static int sp(float f) {
        if (scaledDensity == 0) {
            scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        }
        return (int) (f * scaledDensity + 0.5f);
    }

    public static void unzip(File zip, File extractTo) throws Exception {
        ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zip)));

        try {
            byte[] buffer = new byte[8192];
            int read = 0;
            String targetPath = extractTo.getCanonicalPath();

            ZipEntry zipEntry;
            while ((zipEntry = in.getNextEntry()) != null) {
                File file = new File(extractTo, zipEntry.getName());

                // Refuse entries that would be written outside the target directory
                String entryPath = file.getCanonicalPath();
                // The appended separator stops a sibling such as "/cache/rennelio2" from passing as
                // inside "/cache/rennelio".
                if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
                }

                // A directory entry is created itself, while a file entry needs its parent,
                // because archives may list files without separate directory entries.
                File dir = zipEntry.isDirectory() ? file : file.getParentFile();

                // Checking isDirectory first means existing folders pass, and any failure to
                // create one stops the whole extraction.
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                }

                if (zipEntry.isDirectory()) continue;

                // An existing file at that path is overwritten.
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so each file gets only its own bytes.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    close(out);
                }
            }

        } finally {
            close(in);
        }
    }
}
