/*
 * Base data binding for a credentials form with three text inputs, two buttons, a form layout, and
 * title and subtitle texts. The fields have generic names, so the constructor is where each layout
 * view is matched to its role.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

public abstract class AbstractCredentialsBinding extends ViewDataBinding {
    public final TextInput firstInput;
    public final TextInput secondInput;
    public final TextInput thirdInput;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout layout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Arguments arrive under the layout's own names and in an order different from the fields.
     * authButton is the primary button and additionalSignInSendPass the secondary one. The email
     * input becomes firstInput, and the two password inputs become secondInput and thirdInput.
     */
    public AbstractCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatButton additionalSignInSendPass,
                                      AppCompatButton authButton,
                                      TextInput authEditTextEmail,
                                      LinearLayout authformLayout,
                                      TextInput authEditTextPassword,
                                      TextInput authEditTextPasswordTwo,
                                      AppCompatTextView additionalSignInPassHint,
                                      AppCompatTextView textView15,
                                      AppCompatTextView textView16,
                                      AppCompatTextView textView2,
                                      AppCompatTextView textView7,
                                      AppCompatTextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = authButton;
        this.secondaryButton = additionalSignInSendPass;
        this.firstInput = authEditTextEmail;
        this.layout = authformLayout;
        this.secondInput = authEditTextPassword;
        this.thirdInput = authEditTextPasswordTwo;
        // titleText is textView9 and subtitleText is the pass hint view; swapping these two
        // assignments compiles but puts each text in the other's place.
        this.titleText = textView9;
        this.subtitleText = additionalSignInPassHint;
    }
}
