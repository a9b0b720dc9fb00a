/*
 * Logs the user out of the Facebook LoginManager whenever a SocialAuthResponseEntity arrives; the
 * shared INSTANCE holds no state, so one object serves every stream.
 */
package app.calculator.expense.api;

import com.facebook.login.LoginManager;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

public final class FacebookLogoutConsumer implements io.reactivex.functions.Consumer {
    public static final FacebookLogoutConsumer INSTANCE = new FacebookLogoutConsumer();

    public FacebookLogoutConsumer() {
    }

    public final void accept(Object object) {
        object = (SocialAuthResponseEntity) object;
        LoginManager.getInstance().logOut();
    }
}
