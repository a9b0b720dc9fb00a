/*
 * Abstract base that keeps five buttons and a Facebook SDK LoginButton as final public fields for
 * a subclass to fill. Its constructor forwards the binding component, root and local field count
 * to ViewDataBinding, then stores the button references. It holds no state of its own and does no
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

public abstract class LoginButtonsBinding extends ViewDataBinding {


    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final AppCompatButton fourthButton;

    public final AppCompatButton fifthButton;

    /**
     * The SDK's own login button view, kept next to the app's five plain buttons.
     */
    public final LoginButton facebookLoginButton;

    /**
     * The views must arrive in this parameter order, because a subclass passes them positionally
     * by cast slot.
     */
    @SuppressWarnings("UnusedDeclaration")
    public LoginButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , AppCompatButton thirdButton
        , AppCompatButton fourthButton
        , AppCompatButton fifthButton
        , LoginButton facebookLoginButton
        , FrameLayout firstLayout
        , FrameLayout secondLayout
        , FrameLayout thirdLayout
        , FrameLayout fourthLayout
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        , AppCompatTextView thirdText
        , AppCompatTextView fourthText
        , AppCompatTextView fifthText
    ) {
        // The local field count sizes the library's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);


        this.firstButton = firstButton;

        this.secondButton = secondButton;

        this.thirdButton = thirdButton;

        this.fourthButton = fourthButton;

        this.fifthButton = fifthButton;

        this.facebookLoginButton = facebookLoginButton;

    }
}
