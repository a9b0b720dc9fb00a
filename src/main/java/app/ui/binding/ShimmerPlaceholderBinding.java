/*
 * Abstract holder for a placeholder layout built around a ShimmerFrameLayout with several icons
 * and text views. A subclass constructor fills it once, and only the views assigned below are
 * exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

abstract public class ShimmerPlaceholderBinding extends ViewDataBinding {
  public final ImageView dsSmall;

  public final ImageView notifIcon;

  public final ImageView chatIcon;

  public final FrameLayout messageContainer;

  public final ImageView messageIcon;

  public final ShimmerFrameLayout messageShimmer;

  public final TextView station;

  public final TextView timeText;

  /**
   * Five ImageView and five TextView arguments share types, so a swapped pair still compiles;
   * subclasses must match this order exactly.
   */
  public ShimmerPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout messageContainer, ImageView chatIcon, ImageView dsSmall, Guideline guideline,
      ImageView messageIcon, ImageView notifIcon, ImageView notificationsIcon,
      ShimmerFrameLayout messageShimmer, TextView station, TextView status, TextView time,
      TextView timeText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsSmall = dsSmall;
    this.notifIcon = notifIcon;
    this.chatIcon = chatIcon;
    this.messageContainer = messageContainer;
    this.messageIcon = messageIcon;
    this.messageShimmer = messageShimmer;
    this.station = station;
    this.timeText = timeText;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
