/*
 * Maps a row tap to data.get(position) as a KeyValueTag, closes the dialog and passes the tag to
 * an optional DialogHelper.OnTagSelectedListener.
 */
package app.dialog.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;

public final class DataItemSelectListener implements AdapterView.OnItemClickListener {

    public final List data;

    public final AlertDialog dialog;

    public final DialogHelper.OnTagSelectedListener listener;

    public DataItemSelectListener(List list, AlertDialog dialog, DialogHelper.OnTagSelectedListener onTagSelectedListener) {
        this.data = list;
        this.dialog = dialog;
        this.listener = onTagSelectedListener;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The list must line up with the displayed rows; e.g. tapping the third row reads
        // data.get(2), and a wrong type there throws ClassCastException.
        KeyValueTag tag = (KeyValueTag) data.get(position);
        // Dismissal precedes notification, and with a null listener the tap does nothing more than
        // close the dialog.
        dialog.dismiss();
        if (listener != null) {
            listener.onTagSelected(tag);
        }
    }
}
