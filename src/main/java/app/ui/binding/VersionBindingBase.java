/*
 * Exposes the version text view as a public final field, assigned once from the view
 * VersionBinding casts out of slot 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VersionBindingBase extends ViewDataBinding {
    public final TextView versionText;

    public VersionBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView versionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.versionText = versionText;
    }

}
