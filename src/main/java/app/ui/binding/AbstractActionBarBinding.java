/*
 * Base data binding for an action bar layout that keeps final references to its close button,
 * close image, info panel and refresh button. A subclass maps the inflated views and passes them
 * in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionBarBinding extends ViewDataBinding {
    public final FrameLayout backButton;
    public final ImageView closeIcon;
    public final FrameLayout actionPanel;
    public final FrameLayout refreshButton;

    /**
     * The parameters keep the layout's names while the fields are renamed: actionClose becomes
     * backButton, actionInfo becomes actionPanel and actionRefresh becomes refreshButton.
     */
    public AbstractActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout actionClose, ImageView actionCloseImage, FrameLayout actionInfo, FrameLayout actionRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = actionClose;
        this.closeIcon = actionCloseImage;
        this.actionPanel = actionInfo;
        this.refreshButton = actionRefresh;
    }
}
