/*
 * Abstract data-binding holder for a card details layout that keeps final, typed references to its
 * buttons, icons, text views and containers, so callers reach them without findViewById. A
 * concrete subclass resolves the views from the inflated tree and passes them to the single
 * constructor. That constructor hands the binding component, root and local field count to
 * ViewDataBinding, then copies each kept view into its field. Fields are written only there and
 * never reassigned, so they stay the same for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class CardDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CardView btnEditByCard;
    @NonNull
    public final AppCompatImageView btnEditByCardIcon;
    @NonNull
    public final AppCompatImageView btnEditByCard1Icon;
    @NonNull
    public final AppCompatImageView btnEditByCodeIcon;
    /**
     * These are the cancel, set and set-time image buttons. Their labels are the separate text
     * fields fillTheTankText and fillTheTankSetTimeText, declared further down.
     */
    @NonNull
    public final AppCompatImageButton btnFillTheTankCancel;
    @NonNull
    public final AppCompatImageButton btnFillTheTankSet;
    @NonNull
    public final AppCompatImageButton btnFillTheTankSetTime;
    @NonNull
    public final AppCompatImageView btnRefilledIcon;
    @NonNull
    public final AppCompatImageButton btnRefilledTheTank;
    @NonNull
    public final AppCompatImageButton btnSelectPayby;
    @NonNull
    public final AppCompatImageView btnServiceCancelIcon;
    @NonNull
    public final AppCompatImageView btnServiceSetIcon;
    @NonNull
    public final AppCompatImageView btnStartIcon;
    @NonNull
    public final AppCompatImageView btnStartMovingIcon;
    /**
     * AppCompatTextView is written with its full package throughout this class because only the
     * AppCompat image view and image button types are imported.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnStartText;
    @NonNull
    public final CardView cardView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardView14Text;
    /**
     * FlexboxLayout wraps its children onto new lines when they do not fit, unlike the
     * LinearLayout fields here.
     */
    @NonNull
    public final FlexboxLayout cardsFlex;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardsText;
    @NonNull
    public final CardView cardsTextParent;
    /**
     * Despite its name, chevronRightIcon is a text view, so it is changed with text calls rather
     * than image setters.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chevronRightIcon;
    @NonNull
    public final LinearLayout cvGeneralBodyStation;
    @NonNull
    public final RelativeLayout cvGeneralBodyStationHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editOpen;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fillTheTankSetTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fillTheTankText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payByText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView refilledTheTankText;

    /**
     * Arguments are matched purely by position, and many neighbours share a type, such as the run
     * of AppCompatImageView icons and the AppCompatTextView labels. Passing views in a different
     * order still compiles but binds them to the wrong fields.
     */
    public CardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonsLayout, CardView btnEditByCard, AppCompatImageView btnEditByCardIcon, AppCompatImageView btnEditByCardImage, AppCompatImageView btnEditByCard1Icon, AppCompatImageView btnEditByCodeIcon, AppCompatImageButton btnFillTheTankCancel, AppCompatImageButton btnFillTheTankSet, AppCompatImageButton btnFillTheTankSetTime, AppCompatImageView btnRefilledIcon, AppCompatImageButton btnRefilledTheTank, AppCompatImageButton btnSelectPayby, AppCompatImageView btnServiceCancelIcon, AppCompatImageView btnServiceSetIcon, AppCompatImageView btnStartIcon, AppCompatImageView btnStartMovingIcon, androidx.appcompat.widget.AppCompatTextView btnStartText, CardView cardView14, androidx.appcompat.widget.AppCompatTextView cardView14Text, FlexboxLayout cardsFlex, androidx.appcompat.widget.AppCompatTextView cardsText, CardView cardsTextParent, androidx.appcompat.widget.AppCompatTextView chevronRightIcon, LinearLayout cvGeneralBodyStation, RelativeLayout cvGeneralBodyStationHeader, androidx.appcompat.widget.AppCompatTextView editOpen, androidx.appcompat.widget.AppCompatTextView fillTheTankSetTimeText, LinearLayout fillTheTankLayout, androidx.appcompat.widget.AppCompatTextView fillTheTankText, androidx.appcompat.widget.AppCompatTextView payByText, androidx.appcompat.widget.AppCompatTextView refilledTheTankText) {
        // Java requires super to come first. ViewDataBinding stores the binding component, the
        // root view and how many observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditByCard = btnEditByCard;
        this.btnEditByCardIcon = btnEditByCardIcon;
        this.btnEditByCard1Icon = btnEditByCard1Icon;
        this.btnEditByCodeIcon = btnEditByCodeIcon;
        this.btnFillTheTankCancel = btnFillTheTankCancel;
        this.btnFillTheTankSet = btnFillTheTankSet;
        this.btnFillTheTankSetTime = btnFillTheTankSetTime;
        this.btnRefilledIcon = btnRefilledIcon;
        this.btnRefilledTheTank = btnRefilledTheTank;
        this.btnSelectPayby = btnSelectPayby;
        this.btnServiceCancelIcon = btnServiceCancelIcon;
        this.btnServiceSetIcon = btnServiceSetIcon;
        this.btnStartIcon = btnStartIcon;
        this.btnStartMovingIcon = btnStartMovingIcon;
        this.btnStartText = btnStartText;
        this.cardView14 = cardView14;
        this.cardView14Text = cardView14Text;
        this.cardsFlex = cardsFlex;
        this.cardsText = cardsText;
        this.cardsTextParent = cardsTextParent;
        this.chevronRightIcon = chevronRightIcon;
        this.cvGeneralBodyStation = cvGeneralBodyStation;
        this.cvGeneralBodyStationHeader = cvGeneralBodyStationHeader;
        this.editOpen = editOpen;
        this.fillTheTankSetTimeText = fillTheTankSetTimeText;
        this.fillTheTankText = fillTheTankText;
        this.payByText = payByText;
        this.refilledTheTankText = refilledTheTankText;
    }
}
