/*
 * Holds the views of the PIN settings screen as public final fields: two texts, the root, two
 * rows, their two switches and a footer text. A concrete binding maps its layout and passes the
 * views in once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the PIN settings screen: change-PIN and timeout buttons, the PIN and fingerprint
 * rows with their switches, and the current timeout text.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final CoordinatorLayout rootLayout;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final SwitchCompat firstSwitch;

    public final SwitchCompat secondSwitch;

    public final AppCompatTextView footerText;

    /**
     * Several parameters share a type (two texts, two rows and two switches), so passing them out
     * of order compiles and silently pairs each field with the wrong view.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , CoordinatorLayout rootLayout
        , LinearLayout firstRow
        , LinearLayout secondRow
        , SwitchCompat firstSwitch
        , SwitchCompat secondSwitch
        , AppCompatTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.footerText = footerText;
    }
}
