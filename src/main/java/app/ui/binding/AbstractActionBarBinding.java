package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionBarBinding extends ViewDataBinding {
    public final FrameLayout actionClose;
    public final ImageView actionCloseImage;
    public final FrameLayout actionInfo;
    public final FrameLayout actionRefresh;

    /**
     * Arguments are positional, and three share the FrameLayout type. Swapping two of them still
     * compiles but binds the wrong view.
     */
    public AbstractActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout actionClose, ImageView actionCloseImage, FrameLayout actionInfo, FrameLayout actionRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
        this.actionCloseImage = actionCloseImage;
        this.actionInfo = actionInfo;
        this.actionRefresh = actionRefresh;
    }
}
