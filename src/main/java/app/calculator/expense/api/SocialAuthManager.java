/*
 * Starts VK, Google and OK sign-in from an activity and turns the later activity result into a
 * server auth response. The request code picks a handler that wraps the SDK result in a
 * SocialResult inside a Single. A token mapper then passes that token and its type to
 * tokenStorage.loadSocialAuth. signInGoogle also stores the Google client that
 * AuthResponseConsumer later signs out, so it must run before that consumer does.
 */
package app.calculator.expense.api;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.facebook.internal.CallbackManagerImpl;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.vk.sdk.VKServiceActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.auth.ResourceProvider;
import app.wiring.ComponentInjector;
import ru.ok.android.sdk.OkAuthActivity;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialAuthResponseEntity;

public class SocialAuthManager {
    /**
     * Every token mapper reaches loadSocialAuth through this field, and its result becomes the
     * Single returned by handleActivityResult.
     */
    public final ExpenseRepository tokenStorage;
    /**
     * Null until signInGoogle runs; each call replaces it with a client built for that activity.
     */
    public com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;
    public final ResourceProvider resources;

    /**
     * VK 10485 and GP 9001 are also hard-coded inside VkActivityResultHandler and
     * GoogleActivityResultHandler, so a change here must be made there too; FB takes the Facebook
     * SDK's login request code.
     */
    public enum AuthRequestCode {
        VK(10485),
        GP(9001),
        FB(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()),
        OK(22890);

        public int requestCode;

        AuthRequestCode(int i) {
            requestCode = i;
        }
    }

    public enum SocialNetwork {
        VK(1),
        GP(2),
        FB(3),
        OK(4);

        public int id;

        SocialNetwork(int id) {
            this.id = id;
        }
    }

    public SocialAuthManager(ResourceProvider resourceProvider, ExpenseRepository expenseRepository) {
        tokenStorage = expenseRepository;
        resources = resourceProvider;
    }

    public void signInGoogle(androidx.fragment.app.FragmentActivity activity) {
        // The resource client id is requested as the ID token audience;
        // GoogleActivityResultHandler later emits that ID token, not an access token.
        String defaultWebClientId = resources.getString(R.string.default_web_client_id);

        // The web client id resource must be non-empty and must match any server client id already
        // present in the base options.
        // The web client id takes the place of the base server client id.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(defaultWebClientId)
                .requestEmail()
                .build();
        com.google.android.gms.auth.api.signin.GoogleSignInClient client = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, gso);
        // Stored before the launch so AuthResponseConsumer signs out this same client after the
        // response.
        googleSignInClient = client;
        Intent signInIntent = client.getSignInIntent();
        // The result returns with code 9001, which handleActivityResult sends to
        // GoogleActivityResultHandler.
        activity.startActivityForResult(signInIntent, AuthRequestCode.GP.requestCode);
    }

    public void signInOk(androidx.fragment.app.FragmentActivity actv) {
        ru.ok.android.sdk.Odnoklassniki okSdk = ru.ok.android.sdk.Odnoklassniki.getInstance();
        String[] scopes = new String[]{};
        androidx.fragment.app.FragmentActivity ctx;

        ctx = actv;
        String redirectUrl = "okauth://okYOUR_APP_ID";

        ru.ok.android.sdk.util.OkAuthType respType = ru.ok.android.sdk.util.OkAuthType.ANY;
        // Starts OkAuthActivity with the SDK's client id and application key.
        // Request code 22890 routes the result to OkActivityResultHandler.
        okSdk.requestAuthorization(ctx, redirectUrl, respType, scopes);
    }

    /**
     * Codes are checked in the order VK, GP, FB, and anything else falls through to the OK
     * handler. Example: 22890 reaches OkActivityResultHandler, but so does an unrelated code such
     * as 1234. For that code the SDK emits nothing and the Single never completes, so test the
     * code with isSocialRequest first.
     */
    public io.reactivex.Single<SocialAuthResponseEntity> handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AuthRequestCode.VK.requestCode) {
            VkActivityResultHandler vkHandler = new VkActivityResultHandler(this, requestCode, resultCode, data);
            // Nothing runs until subscribe: the handler reads the SDK result then, and flatMap
            // calls loadSocialAuth only with a successfully emitted token.
            return new io.reactivex.internal.operators.single.SingleCreate<>(vkHandler).flatMap(new SocialTokenMapperThird(this));
        }

        if (requestCode == AuthRequestCode.GP.requestCode) {
            GoogleActivityResultHandler googleHandler = new GoogleActivityResultHandler(requestCode, resultCode, data);
            return new io.reactivex.internal.operators.single.SingleCreate<>(googleHandler).flatMap(new SocialTokenMapper(this));
        }

        if (requestCode == AuthRequestCode.FB.requestCode) {
            FacebookActivityResultHandler fbHandler = new FacebookActivityResultHandler(this, requestCode, resultCode, data);
            return new io.reactivex.internal.operators.single.SingleCreate<>(fbHandler).flatMap(new SocialTokenMapperAlt(this));
        }

        OkActivityResultHandler okHandler = new OkActivityResultHandler(this, requestCode, resultCode, data);
        return new io.reactivex.internal.operators.single.SingleCreate<>(okHandler).flatMap(new SocialTokenMapperSecond(this));
    }

    public void signInVk(androidx.fragment.app.FragmentActivity actv) {
        String[] scopes = new String[]{};
        // The VK result comes back with code 10485 and is handled by VkActivityResultHandler,
        // which reads the SDK's current token.
        com.vk.sdk.VKSdk.login(actv, scopes);
    }

    /**
     * True only for the four AuthRequestCode values: for example, 9001 gives true and 1 gives
     * false.
     */
    public boolean isSocialRequest(int i) {
        if (i == AuthRequestCode.VK.requestCode) {
            return true;
        }
        if (i == AuthRequestCode.GP.requestCode) {
            return true;
        }
        if (i == AuthRequestCode.FB.requestCode) {
            return true;
        }
        return i == AuthRequestCode.OK.requestCode;
    }
}
