/*
 * Abstract base for a link page binding. The subclass passes in the views it found, and the text
 * link and the wallet and virtual-card layouts are kept as final fields. Their field names differ
 * from the constructor parameter names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LinkPageBaseBinding extends ViewDataBinding {
    public LinkPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,FrameLayout bottomLink,AppCompatTextView coffeeTicketsLinkPage2,TextView link
        ,LinearLayout saveToWalletLayout,LinearLayout virtualCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkText = link;
        this.saveToWalletLayout = saveToWalletLayout;
        this.virtualCardLayout = virtualCard;
    }

    public final TextView linkText;
    public final LinearLayout saveToWalletLayout;
    public final LinearLayout virtualCardLayout;
}
