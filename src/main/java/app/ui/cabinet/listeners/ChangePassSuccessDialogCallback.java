/*
 * Handles a successful password change. The technical-work alert is hidden, then the server's
 * message decides which dialog appears. A non-empty string is rendered as HTML in a custom
 * web-view dialog, while null or empty falls back to a plain dialog with a localized success text.
 * Both dialogs wire their button to a finish-activity listener built with the activity.
 */
package app.ui.cabinet.listeners;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetChangePassActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.dialog.listeners.FinishActivityClickListener;
import app.dialog.listeners.FinishActivityDialogClickListener;
import app.ui.binding.WebCardBinding;
import app.ui.cabinet.form.CabinetWebViewClient;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class ChangePassSuccessDialogCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetChangePassActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CabinetChangePassActivity activity = this.activity;
        // The payload must be a String or null; TextUtils.isEmpty treats both null and "" as
        // empty.
        String message = (String) obj;
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        technicalWorkAlert.hide();
        // This text is used only by the plain-dialog branch below.
        String string = activity.getString(R.string.change_password_succed);
        if (!TextUtils.isEmpty(message)) {
            // Server sent HTML text: show it in a custom dialog with a web view
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_change_password, null, false);
            // The layout must generate a WebCardBinding, or this cast throws ClassCastException.
            WebCardBinding bind = (WebCardBinding) binding;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(bind.getRoot());
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the inflated layout is drawn and not the
                // default dialog background. getWindow is nullable, hence the check.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.show();
            WebView text = bind.webView;
            CabinetWebViewClient.loadHtml(activity, text, message);
            // FinishActivityClickListener is given the dialog explicitly. The plain-dialog branch
            // below receives its dialog from the framework instead.
            bind.btnFavorite.setOnClickListener(new FinishActivityClickListener(dialog, activity));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(string);
            // This is a DialogInterface.OnClickListener, so the framework hands it the dialog and
            // it only needs the activity.
            builder.setPositiveButton(R.string.ok, new FinishActivityDialogClickListener(activity));
            builder.show();
        }
    }

    public ChangePassSuccessDialogCallback(CabinetChangePassActivity activity) {
        this.activity = activity;
    }
}
