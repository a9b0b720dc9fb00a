/*
 * Flat-maps the OK SocialResult into the auth Single from tokenStorage.loadSocialAuth, passing its
 * token and network type; handleActivityResult uses it on its fallback path.
 */
package app.calculator.expense.api;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialResult;

public final class SocialTokenMapperSecond implements io.reactivex.functions.Function {
    public final SocialAuthManager owner;

    public final Object apply(Object socialResult) {
        SocialResult result = (SocialResult) socialResult;
        return owner.tokenStorage.loadSocialAuth(result.getToken(), result.getType());
    }

    public SocialTokenMapperSecond(SocialAuthManager socialAuthManager) {
        owner = socialAuthManager;
    }
}
