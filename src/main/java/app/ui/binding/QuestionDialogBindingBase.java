/*
 * Holds a question dialog's cancel and send buttons, its content container and its included
 * toolbar binding, all set once by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class QuestionDialogBindingBase extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton sendButton;

    public final LinearLayout layoutContainer;

    public final ToolbarBaseBinding toolbar;

    /**
     * The subclass passes the views in this parameter order; the root layout argument is not kept
     * as a field, and any argument is null when the layout lacks that view.
     */
    public QuestionDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelButton, MaterialButton sendButton, LinearLayout layoutContainer, ConstraintLayout rootLayout, ToolbarBaseBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.layoutContainer = layoutContainer;
        this.toolbar = toolbar;
    }
}
