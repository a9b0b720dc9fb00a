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

/**
 * Starts VK, Google, Facebook and OK sign-in flows and turns their activity results into auth
 * responses through tokenStorage.
 */
public class SocialAuthManager {
    public final ExpenseRepository tokenStorage;
    public g.i.a.e.d.a.d.b googleSignInClient;
    public final ResourceProvider resources;

    /**
     * Request codes given to startActivityForResult. They must stay distinct, because
     * handleActivityResult routes by code alone. FB takes the Facebook SDK's login request code.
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

    /**
     * Network ids numbered 1 to 4, carried by SocialResult.
     */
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

    /**
     * Builds Google sign-in options from the defaults plus the web client id, keeps the client for
     * later logout, and launches the sign-in activity.
     */
    public void startGoogleSignIn(e.p.c.m_2 activity) {
        GoogleSignInOptions baseOptions = GoogleSignInOptions.k;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(baseOptions, "null reference");
        Set<Scope> scopes = new HashSet<>(baseOptions.b);
        boolean baseFirstFlag = baseOptions.e;
        boolean baseSecondFlag = baseOptions.f;
        String baseServerClientId = baseOptions.g_4;
        Account account = baseOptions.c;
        String baseFirstText = baseOptions.h;
        Map baseMapping = GoogleSignInOptions.o(baseOptions.i);
        String baseSecondText = baseOptions.j;
        String defaultWebClientId = resources.getString(R.string.default_web_client_id);

        // The web client id resource must be non-empty and must match any server client id already
        // present in the base options.
        ComponentInjector.requireNonEmpty(defaultWebClientId);
        ComponentInjector.checkArgumentWithMessage(baseServerClientId == null || baseServerClientId.equals(defaultWebClientId), "two different server client ids provided");

        scopes.add(GoogleSignInOptions.m);
        if (scopes.contains(GoogleSignInOptions.p) && scopes.contains(GoogleSignInOptions.o)) {
            scopes.remove(GoogleSignInOptions.o);
        }

        // Scope m was just added, so scopes is never empty here and n is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.n);
        }
        // The web client id takes the place of the base server client id.
        GoogleSignInOptions gso = new GoogleSignInOptions(
                3,
                new ArrayList<>(scopes),
                account,
                true,
                baseFirstFlag,
                baseSecondFlag,
                defaultWebClientId,
                baseFirstText,
                baseMapping,
                baseSecondText);
        g.i.a.e.d.a.d.b client = new g.i.a.e.d.a.d.b(activity, gso);
        // Kept so that AuthResponseConsumer can call it after a response.
        googleSignInClient = client;
        Context clientContext = client.a_4;
        // the client's sign-in mode is numbered from 1, zero is invalid
        int signInMode = client.e();
        // Sign-in modes start at 1, so 0 is rejected before the switch.
        if (signInMode == 0) {
            throw null;
        }
        Intent signInIntent;
        // Cases are mode minus one: case 2 is mode 3 and case 3 is mode 4. Every other mode gets
        // the NO_IMPL action.
        switch (signInMode - 1) {
            case 2:
                GoogleSignInOptions fallbackOptions = (GoogleSignInOptions) client.d;
                g.i.a.e.d.a.d.d.n_2.a.a("getFallbackSignInIntent()");
                signInIntent = g.i.a.e.d.a.d.d.n_2.a(clientContext, fallbackOptions);
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 3:
                signInIntent = g.i.a.e.d.a.d.d.n_2.a(clientContext, (GoogleSignInOptions) client.d);
                break;
            default:
                GoogleSignInOptions gsOptions = (GoogleSignInOptions) client.d;
                g.i.a.e.d.a.d.d.n_2.a.a("getNoImplementationSignInIntent()");
                signInIntent = g.i.a.e.d.a.d.d.n_2.a(clientContext, gsOptions);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
        }
        // The result returns through handleActivityResult with request code 9001.
        activity.startActivityForResult(signInIntent, AuthRequestCode.GP.requestCode);
    }

    /**
     * Launches OkAuthActivity with the SDK's client id and application key, an empty scope list
     * and auth type ANY.
     */
    public void startOkSignIn(e.p.c.m_2 actv) {
        r.a.a.a.a okSdk = r.a.a.a.a.a();
        String[] scopes = new String[]{};
        e.p.c.m_2 ctx;

        ctx = actv;
        String redirectUrl = "okauth://okYOUR_APP_ID";

        r.a.a.a.e.a respType = r.a.a.a.e.a.ANY;
        k.l.c.j_2.f(ctx, "activity");
        k.l.c.j_2.f(redirectUrl, "redirectUri");
        k.l.c.j_2.f(respType, "authType");

        k.l.c.j_2.f(scopes, "scopes");

        Intent intent = new Intent((Context) ctx, OkAuthActivity.class);
        intent.putExtra("client_id", okSdk.e);
        intent.putExtra("application_key", okSdk.f);
        intent.putExtra("redirect_uri", redirectUrl);
        intent.putExtra("auth_type", respType);
        intent.putExtra("scopes", (String[]) scopes);
        // Request code 22890 routes the result to OkActivityResultHandler.
        ctx.startActivityForResult(intent, AuthRequestCode.OK.requestCode);
    }

    /**
     * Routes by request code to the matching handler and token mapper. Any code other than VK, GP
     * or FB goes to the OK handler, which emits nothing for unknown codes, so callers should check
     * isSocialRequestCode first.
     */
    public i.a.l_2<SocialAuthResponseEntity> handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AuthRequestCode.VK.requestCode) {
            VkActivityResultHandler vkHandler = new VkActivityResultHandler(this, requestCode, resultCode, data);
            return new i.a.t.e.c.a<>(vkHandler).f(new SocialTokenMapperThird(this));
        }

        if (requestCode == AuthRequestCode.GP.requestCode) {
            GoogleActivityResultHandler googleHandler = new GoogleActivityResultHandler(requestCode, resultCode, data);
            return new i.a.t.e.c.a<>(googleHandler).f(new SocialTokenMapper(this));
        }

        if (requestCode == AuthRequestCode.FB.requestCode) {
            FacebookActivityResultHandler fbHandler = new FacebookActivityResultHandler(this, requestCode, resultCode, data);
            return new i.a.t.e.c.a<>(fbHandler).f(new SocialTokenMapperAlt(this));
        }

        OkActivityResultHandler okHandler = new OkActivityResultHandler(this, requestCode, resultCode, data);
        return new i.a.t.e.c.a<>(okHandler).f(new SocialTokenMapperSecond(this));
    }

    /**
     * Launches VK authorization with an empty scope list to which "offline" is added.
     */
    public void startVkSignIn(e.p.c.m_2 actv) {
        String[] scopes = new String[]{};
        Handler handler = g.n.a.f_2.a_4;
        ArrayList<String> scopeList = new ArrayList<>(Arrays.asList(scopes));
        // "offline" is added at most once, even if it is already requested.
        if (!scopeList.contains("offline")) {
            scopeList.add("offline");
        }
        g.n.a.f_2.g_4 = scopeList;
        int serviceRequestCode = VKServiceActivity.a_4;
        Intent intent = VKServiceActivity.a(
                actv.getApplicationContext(),
                VKServiceActivity.b.Authorization);
        intent.putStringArrayListExtra("arg2", scopeList);
        actv.startActivityForResult(intent, AuthRequestCode.VK.requestCode);
    }

    /**
     * Returns true only for the four codes in AuthRequestCode.
     */
    public boolean isSocialRequestCode(int i) {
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
