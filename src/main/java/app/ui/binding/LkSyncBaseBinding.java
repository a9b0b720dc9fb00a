/*
 * Abstract base for a settings screen binding. The screen groups vehicle info (tank volume,
 * average consumption), a sync switch with a card list, sign-in prompts, a notification toggle and
 * social login buttons. A subclass finds every view and passes all of them to the constructor in
 * one fixed parameter order, and callers then read the views they need from the final fields. The
 * parameters are positional and many share a type, so swapping two arguments of the same type
 * still compiles and silently binds the wrong view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;

public abstract class LkSyncBaseBinding extends ViewDataBinding {
    /**
     * Expects the arguments in exactly this order. LkSyncBinding shows which mapped slot feeds
     * each one: slot 2 for the first text view and slot 8 for averageConsumption.
     */
    public LkSyncBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatTextView appCompatTextView,AppCompatTextView averageConsumption,AppCompatButton buttonAuthInLk
        ,ConstraintLayout buttonEditAutoInfo,AppCompatButton buttonLoginFacebook,AppCompatButton buttonLoginGoogle
        ,AppCompatButton buttonLoginOdnoklassniki,AppCompatButton buttonLoginVK,AppCompatButton buttonRefresh
        ,ConstraintLayout contentLayout,LoginButton facebookLoginButton,FrameLayout frameAuthInLk
        ,FrameLayout frameLoginFacebook,FrameLayout frameLoginGoogle,FrameLayout frameLoginOdnoklassniki
        ,FrameLayout frameLoginVK,AppCompatTextView headerNotification,AppCompatTextView headerSynchronization
        ,AppCompatTextView hintAverage,AppCompatTextView hintEnableSynchronization,AppCompatTextView hintNotification
        ,AppCompatTextView hintTankVolume,LinearLayout layoutNeedLkAuth,LinearLayout linearSocialAuthContent
        ,LinearLayout lkSynchronization,ProgressBar progress,RecyclerView recyclerCards
        ,AppCompatImageView rightImageAuthInLk,SwitchCompat switchCalculatorNotification
        ,SwitchCompat switchLkSyncEnabled,AppCompatTextView tankVolume,LinearLayout viewCardsLayout
        ,View viewDividerBelowAverage,View viewDividerBelowVolume,AppCompatTextView viewIsFacebookAuth
        ,AppCompatTextView viewIsGoogleAuth,AppCompatTextView viewIsOdnoklassnikiAuth,AppCompatTextView viewIsVkAuth
    ) {
        // Runs before the assignments, so the library state for the root and binding component
        // exists before any view field is set. Java also requires it to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.averageConsumption = averageConsumption;
        this.buttonAuthInLk = buttonAuthInLk;
        this.buttonEditAutoInfo = buttonEditAutoInfo;
        this.buttonLoginFacebook = buttonLoginFacebook;
        this.buttonLoginGoogle = buttonLoginGoogle;
        this.buttonLoginOdnoklassniki = buttonLoginOdnoklassniki;
        this.buttonLoginVK = buttonLoginVK;
        this.buttonRefresh = buttonRefresh;
        this.contentLayout = contentLayout;
        this.facebookLoginButton = facebookLoginButton;
        this.layoutNeedLkAuth = layoutNeedLkAuth;
        this.lkSynchronization = lkSynchronization;
        this.recyclerCards = recyclerCards;
        this.rightImageAuthInLk = rightImageAuthInLk;
        this.switchCalculatorNotification = switchCalculatorNotification;
        this.switchLkSyncEnabled = switchLkSyncEnabled;
        this.tankVolume = tankVolume;
        this.viewCardsLayout = viewCardsLayout;
    }

    /**
     * Each field is set once in the constructor. Casting null succeeds in Java, so a view absent
     * from the layout arrives here as null instead of failing at construction.
     */
    public final AppCompatTextView averageConsumption;
    public final AppCompatButton buttonAuthInLk;
    public final ConstraintLayout buttonEditAutoInfo;
    public final AppCompatButton buttonLoginFacebook;
    public final AppCompatButton buttonLoginGoogle;
    public final AppCompatButton buttonLoginOdnoklassniki;
    public final AppCompatButton buttonLoginVK;
    public final AppCompatButton buttonRefresh;
    public final ConstraintLayout contentLayout;
    public final LoginButton facebookLoginButton;
    public final LinearLayout layoutNeedLkAuth;
    public final LinearLayout lkSynchronization;
    public final RecyclerView recyclerCards;
    public final AppCompatImageView rightImageAuthInLk;
    public final SwitchCompat switchCalculatorNotification;
    public final SwitchCompat switchLkSyncEnabled;
    public final AppCompatTextView tankVolume;
    public final LinearLayout viewCardsLayout;
}
