/*
 * Plain view binding for an item with a LinearLayout root holding a checkbox and a text view.
 * bind() finds these by id and builds the holder. Nothing is observed or tracked, and getRoot()
 * returns the root that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import ru.brarotra.rosneft.R;

public final class JalrotraItemBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;
    public final AppCompatCheckBox checkBox;
    public final LinearLayout container;
    public final AppCompatTextView text;

    public JalrotraItemBinding(final LinearLayout rootView, final AppCompatCheckBox checkBox, final LinearLayout container, final AppCompatTextView text) {

        this.rootView = rootView;
        this.checkBox = checkBox;
        this.container = container;
        this.text = text;
    }

    /**
     * Checks the checkbox first and the text view second. For a child that is missing, it throws
     * NullPointerException with that id's resource name.
     */
    public static JalrotraItemBinding bind(final View rootView) {
        AppCompatCheckBox checkBox = rootView.findViewById(R.id.checkbox_jalrotra);
        if (checkBox == null) {
            String missingId = rootView.getResources().getResourceName(R.id.checkbox_jalrotra);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // container is the root view itself, and the cast throws ClassCastException if the root is
        // not a LinearLayout.
        LinearLayout container = (LinearLayout) rootView;
        AppCompatTextView text = rootView.findViewById(R.id.text_jalrotra);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text_jalrotra);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new JalrotraItemBinding((LinearLayout) rootView, checkBox, container, text);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
