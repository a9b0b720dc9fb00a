/*
 * Abstract base that holds a group of views, including a ShimmerFrameLayout and a FrameLayout,
 * passed in by a subclass after mapping. The fields are filled by argument position, and several
 * take parameters with different names. header gets leftLayout, content gets container, icon gets
 * image, card gets relativeLayoutContainer, label gets title, badge gets icon and subtitle gets
 * content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    public final LinearLayout header;
    public final LinearLayout content;
    public final ImageView icon;
    public final RelativeLayout card;
    public final AppCompatTextView label;
    public final ImageView badge;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitle;
    public final FrameLayout frame;

    public ShimmerBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout leftLayout, final LinearLayout container, final ImageView image, final RelativeLayout relativeLayoutContainer, final AppCompatTextView title, final ImageView imageView, final ImageView icon, final ShimmerFrameLayout shimmerLayout, final TextView headerTextView, final TextView content, final View dottedLine, final FrameLayout frame, final TextView textView) {
        
        super(bindingComponent, view, localFieldCount);
        this.header = leftLayout;
        this.content = container;
        this.icon = image;
        this.card = relativeLayoutContainer;
        this.label = title;
        this.badge = icon;
        this.shimmerLayout = shimmerLayout;
        this.subtitle = content;
        this.frame = frame;
    }
}
