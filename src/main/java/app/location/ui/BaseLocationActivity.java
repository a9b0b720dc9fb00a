/*
 * Base activity that sets up an optional toolbar with an Up button and an optional progress view,
 * shows LocationView's errors, alerts and snackbars as dialogs and snackbars, and runs the
 * fine-location permission flow. onCreate and every onResume recheck the grant, and while it is
 * missing requestPermission picks one of three prompts: the system dialog, a rationale snackbar,
 * or a snackbar leading to app settings. The answers come back through onRequestPermissionsResult
 * and onActivityResult, which can re-enter requestPermission or showSettingsPrompt. Shared state
 * in hasPermission, canAskPermission and permissionRequestCount limits how often the user is
 * prompted. Other activity results are passed on to the fragments.
 */
package app.location.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import moxy.MvpAppCompatActivity;

import ru.brarotra.rosneft.R;

public abstract class BaseLocationActivity extends MvpAppCompatActivity implements LocationView {

    private static final int LOCATION_PERMISSION_REQUEST_CODE = 8889;
    public boolean hasPermission;
    public View rootView;

    public Toolbar toolbar;
    public int permissionRequestCount = 0;

    public View progressView;
    public boolean canAskPermission = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both views may be absent from the layout, so every later use is null-checked.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressView = findViewById(R.id.progress);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (shouldShowHomeUp()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        // Hook for subclasses; it runs before the permission check and before rootView is set.
        initViews();
        checkPermission();
        View contentView = findViewById(android.R.id.content);
        // The first child of the content frame is the anchor for the permission snackbars;
        // showSnackbarWithAction does nothing while this is null.
        rootView = ((ViewGroup) contentView).getChildAt(0);
    }

    public void initViews() {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity, but the event still goes to super, whose return value is the
        // result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Subclasses return false to hide the Up arrow; it only matters when a toolbar was found.
     */
    public boolean shouldShowHomeUp() {
        return true;
    }

    @Override
    public void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    public void showErrorRes(int msgRes) {
        // Hiding progress first keeps a failed operation from leaving the progress view on screen.
        hideProgress();
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.error);
        dialog.setMessage(msgRes);
        dialog.setPositiveButton(R.string.ok, null);
        dialog.show();
    }

    public void showSnackbarRes(int msgRes) {
        View view = findViewById(android.R.id.content);
        // The anchor is looked up again on each call in the same way as rootView, so it works even
        // before onCreate has set rootView.
        Snackbar.make(((ViewGroup) view).getChildAt(0), msgRes, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSnackbar(String msg) {
        View view = findViewById(android.R.id.content);
        Snackbar.make(((ViewGroup) view).getChildAt(0), msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showAlertRes(int messageRes) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(messageRes);
        dialog.setPositiveButton(R.string.ok, null);
        dialog.show();
    }


    @Override
    public void showError(String msg) {
        hideProgress();
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.error);
        dialog.setMessage(msg);
        dialog.setPositiveButton(R.string.ok, null);
        dialog.show();
    }

    public final void checkPermission() {
        // Only ACCESS_FINE_LOCATION is checked; hasPermission reflects the grant at the moment of
        // the call.
        hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check repeats on each resume because the user can change the grant in settings while
        // the activity is in the background.
        checkPermission();
        if (!hasPermission) {
            requestPermission(LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * A trace with no grant: the first resume finds no rationale, so the system dialog is shown
     * and canAskPermission becomes false. A denial re-enters here from onRequestPermissionsResult.
     * If a rationale is now due, a rationale snackbar appears and the count becomes 1. Otherwise
     * the settings snackbar appears and the count also becomes 1.
     */
    public void requestPermission(final int requestCode) {

        // The count is never reset, so each activity instance shows at most one rationale or
        // settings snackbar from this method.
        if (permissionRequestCount >= 1) {
            return;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionRequestCount++;

            showSnackbarWithAction(rootView, Snackbar.LENGTH_LONG, 1250, R.string.request_fine_location,
                    R.string.ok,
                    new LocationPermissionClickListener(this, requestCode));
        } else {
            if (canAskPermission) {
                // The flag is cleared before the request, so this path opens the system dialog at
                // most once per instance.
                canAskPermission = false;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        requestCode);
            } else {
                showSettingsPrompt(requestCode);
            }
        }
    }

    /**
     * A null anchor shows nothing. A positive timeOut replaces the Snackbar duration with that
     * many milliseconds, as with the 1250 passed by the callers; otherwise duration is used.
     */
    public final void showSnackbarWithAction(View view, int duration, int timeOut, int msgId, int actionTextId, View.OnClickListener onClickListener) {
        if (view == null) {
            return;
        }

        if (timeOut <= 0) {
            Snackbar snackbar = Snackbar.make(view, view.getResources().getText(msgId), duration);
            snackbar.setAction(snackbar.getContext().getText(actionTextId), onClickListener);
            snackbar.show();
        } else {
            Snackbar snackbar = Snackbar.make(view, view.getResources().getText(msgId), duration);
            snackbar.setAction(snackbar.getContext().getText(actionTextId), onClickListener);
            snackbar.setDuration(timeOut);
            snackbar.show();
        }
    }

    public final void showSettingsPrompt(int requestCode) {
        // This counts toward the same cap as the rationale, so later requestPermission calls
        // return at once.
        permissionRequestCount++;

        showSnackbarWithAction(rootView, Snackbar.LENGTH_LONG, 1250, R.string.request_fine_location_open_settings,
                R.string.to_settings, new OpenSettingsClickListener(this, requestCode));
    }

    /**
     * Reached from the rationale snackbar's action; it requests directly and ignores
     * canAskPermission and the count.
     */
    protected void askLocationPermission(int requestCode) {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                requestCode);
    }

    /**
     * Opens this package's system details page with the given request code, so the return lands in
     * onActivityResult; the toast tells the user what to change there.
     */
    protected void openSettings(int requestCode) {
        startActivityForResult(new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse(new StringBuilder("package:")
                                .append(getPackageName())
                                .toString()
                        )
                ),
                requestCode);
        Toast.makeText(getApplicationContext(), R.string.open_settings_instruction, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                } else {
                    requestPermission(LOCATION_PERMISSION_REQUEST_CODE);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from settings the grant is checked again; the settings snackbar is offered
        // again only while no snackbar has been counted.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            checkPermission();
            if (!hasPermission && (permissionRequestCount < 1)) {
                showSettingsPrompt(requestCode);
            }
        } else {
            // Other request codes go to every fragment, and super runs only when there is at least
            // one fragment.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments.size() > 0) {
                for (Fragment frag : fragments) {
                    frag.onActivityResult(requestCode, resultCode, data);
                }
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
