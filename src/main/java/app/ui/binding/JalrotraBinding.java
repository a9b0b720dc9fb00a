/*
 * View binding for a layout whose root is a linear layout holding a nested linear layout and a
 * text view. bind() looks up each required view by id and either builds the binding or throws, and
 * getRoot() returns the root that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import ru.brarotra.rosneft.R;

public final class JalrotraBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootLayout;

    public final LinearLayout layoutViews;

    public final AppCompatTextView jalrotraText;

    public JalrotraBinding(LinearLayout rootView, LinearLayout layoutViews,
                              AppCompatTextView textJalrotra) {
        this.rootLayout = rootView;
        this.layoutViews = layoutViews;
        this.jalrotraText = textJalrotra;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Throws NullPointerException naming the first required id that was not found, for example
     * "Missing required view with ID: <package>:id/text_jalrotra". If rootView is not a
     * LinearLayout, the cast throws ClassCastException.
     */
    public static JalrotraBinding bind(View rootView) {
        int id;
        // Each failed lookup records its id and breaks out to the shared error path, so the id
        // reported is always the first one missing. The return inside the block is reached only
        // when every lookup succeeds.
        missingId: {
            id = R.id.layout_views;
            LinearLayout layoutViews = rootView.findViewById(R.id.layout_views);
            if (layoutViews == null) {
                break missingId;
            }

            id = R.id.text_jalrotra;
            AppCompatTextView textJalrotra = rootView.findViewById(R.id.text_jalrotra);
            if (textJalrotra == null) {
                break missingId;
            }

            return new JalrotraBinding((LinearLayout) rootView, layoutViews, textJalrotra);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
