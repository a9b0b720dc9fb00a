/*
 * Holds the views of a profile screen: header texts and a header layout, edit, save and cancel
 * buttons, an avatar button, a row of image buttons for call, mail, share, back, menu, map zoom,
 * locate, route and close, a scroll container, contact texts, a more button and an info card. A
 * subclass supplies each reference once through the constructor. Fields are final, so code that
 * swaps content must change what a view shows rather than replace the view. A field is null when
 * the inflated layout has no matching view, so callers that use optional views need a null check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.yandex.mapkit.mapview.MapView;

public abstract class ProfileBindingBase extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final AppCompatButton editButton;

    public final AppCompatButton saveButton;

    public final AppCompatButton cancelButton;

    public final AppCompatImageButton avatarButton;

    public final LinearLayout infoLayout;

    public final AppCompatTextView nameText;

    public final RelativeLayout headerLayout;

    /**
     * These image buttons are stored as plain views; their click handling is attached by the code
     * that uses the binding.
     */
    public final AppCompatImageButton callButton;

    public final AppCompatImageButton mailButton;

    public final AppCompatImageButton shareButton;

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton menuButton;

    public final AppCompatImageButton zoomInButton;

    public final AppCompatImageButton zoomOutButton;

    public final AppCompatImageButton locateButton;

    public final AppCompatImageButton routeButton;

    public final AppCompatImageButton closeButton;

    /**
     * The scroll container wraps the scrolling content, so views reached through it scroll
     * together.
     */
    public final NestedScrollView scrollContainer;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView addressText;

    public final AppCompatButton moreButton;

    public final CardView infoCard;

    /**
     * The subclass must pass its mapped views in exactly this parameter order. The constructor
     * accepts more views than it stores: the containers, the city text, the map layout and the map
     * view are taken as arguments but are not kept as fields. Any argument may be null when the
     * layout lacks the view.
     */
    public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, LinearLayout subjectsLayout, AppCompatButton editButton, AppCompatButton saveButton, AppCompatButton cancelButton, AppCompatImageButton avatarButton, LinearLayout infoLayout, AppCompatTextView nameText, AppCompatTextView cityText, RelativeLayout headerLayout, LinearLayout actionsLayout, AppCompatImageButton callButton, AppCompatImageButton mailButton, AppCompatImageButton shareButton, AppCompatImageButton backButton, AppCompatImageButton menuButton, AppCompatImageButton zoomInButton, AppCompatImageButton zoomOutButton, AppCompatImageButton locateButton, AppCompatImageButton routeButton, AppCompatImageButton closeButton, RelativeLayout mapLayout, MapView map, NestedScrollView scrollContainer, AppCompatTextView phoneText, AppCompatTextView emailText, AppCompatTextView addressText, LinearLayout horisontalLayout, AppCompatButton moreButton, CardView infoCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.editButton = editButton;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.avatarButton = avatarButton;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.callButton = callButton;
        this.mailButton = mailButton;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.locateButton = locateButton;
        this.routeButton = routeButton;
        this.closeButton = closeButton;
        this.scrollContainer = scrollContainer;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.moreButton = moreButton;
        this.infoCard = infoCard;
    }
}
