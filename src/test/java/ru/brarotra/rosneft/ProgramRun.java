/*
 * Runs the whole program once under Robolectric with native graphics and prints each screen's
 * visible texts. run starts the back-end replacement on port 8080, creates the launcher activity
 * named in the manifest and answers the first-run country dialog. It then repeatedly waits for the
 * next started intent and builds that activity, following up to five screens. show prints a screen
 * and may save it as a PNG, while collect walks its view tree, including rows produced by
 * adapters.
 */
package ru.brarotra.rosneft;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Server;

/**
 * Starts the program as a phone would (App, then the launcher SplashActivity, then what it starts)
 * against the back-end replacement, and prints what each screen shows; -Dpng=DIR also writes a PNG
 * of each. Run by the README's start command (-Dtest=ProgramRun); -Dcountry=belarus picks Belarus.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramRun {

    @Test
    public void run() throws Exception {
        // The server listens on 8080 for the whole run and is stopped in finally even if a screen
        // throws.
        Server server = new Server();
        server.start(8080);
        try {
            // Location is granted up front, as the job tests grant it in their setup.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            // Content providers are started as at process start, before the first activity is
            // created.
            ProgramTest.startProviders();
            Activity screen = Robolectric.buildActivity(Class.forName(launcher()).asSubclass(Activity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show("dialog", dialog.getWindow().getDecorView());
                boolean belarus = "belarus".equals(System.getProperty("country"));
                // The country property chooses which button the dialog gets; any value but belarus
                // picks Russia.
                ProgramTest.tap(dialog.findViewById(belarus ? R.id.button_country_belurussia : R.id.button_country_russia));
            }
            for (int step = 0; step < 5; step++) {
                Intent next = null;
                // Each step polls up to 100 times at 50 ms intervals, about five seconds, for the
                // next started activity.
                for (int i = 0; i < 100 && next == null; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(screen).getNextStartedActivity();
                }
                // The walk stops when nothing is started or when the intent names no component to
                // build.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                // The new screen is built with the intent it was started with, so its extras reach
                // it.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    private static String launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity the package resolves for MAIN with LAUNCHER, which is what a home
        // screen starts.
        return RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
    }

    private static void show(String name, View root) throws Exception {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== " + name + text);
        String dir = System.getProperty("png");
        // A PNG is written only with -Dpng and only for a laid-out view, since a bitmap cannot
        // have a zero width or height.
        if (dir != null && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(dir + "/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View view, StringBuilder text) {
        // Hidden subtrees are skipped entirely, including their texts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof DrawerLayout) {
            // A person opens the drawer to see its sections.
            ((DrawerLayout) view).openDrawer(GravityCompat.START, false);
        }
        // Adapter views are read through their adapter, so every item is built, not only the rows
        // on screen. The return keeps their attached children from being printed a second time.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                collect(adapter.getView(i, null, (ViewGroup) view), text);
            }
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each non-empty text goes on its own indented line after the screen's heading.
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
