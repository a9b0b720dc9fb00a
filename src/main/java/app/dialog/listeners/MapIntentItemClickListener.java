/*
 * Turns a tapped row into an ACTION_VIEW intent whose data URI is the row's KeyValueTag tag text,
 * starts it from the stored context, and closes the dialog afterwards whether or not the launch
 * worked.
 */
package app.dialog.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;

public final class MapIntentItemClickListener implements AdapterView.OnItemClickListener {

    public final List data;

    public final Context context;

    public final AlertDialog dialog;

    public MapIntentItemClickListener(List list, Context context, AlertDialog dialog) {
        this.data = list;
        this.context = context;
        this.dialog = dialog;
    }

    // Opens the selected map link; a failure is only logged.
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        try {
            // The lookup sits inside the try, so a bad position, a non-KeyValueTag element or a
            // null tag is logged like a launch failure instead of crashing.
            KeyValueTag tag = (KeyValueTag) data.get(position);
            Intent intent = new Intent("android.intent.action.VIEW");
            // Uri.parse does not validate its input, so a URI no app can handle surfaces as
            // ActivityNotFoundException from startActivity, which the catch logs.
            context.startActivity(intent.setData(Uri.parse(tag.getTag().toString())));
        } catch (Exception ex) {
            app.wiring.ComponentInjector.logError("showSelectMapDialog() startActivity() failed, " + ex);
        }
        // Outside the try, so the dialog closes even after a failed launch.
        dialog.dismiss();
    }
}
