/*
 * Flat-maps the Facebook SocialResult into the auth Single from tokenStorage.loadSocialAuth,
 * passing its token and network type; handleActivityResult uses it only on the FB path.
 */
package app.calculator.expense.api;

import ru.brarotra.rosneft.calculator.data.entities.settings.SocialResult;

public final class SocialTokenMapperAlt implements io.reactivex.functions.Function {

    public final SocialAuthManager owner;

    public final Object apply(Object socialResult) {
        return owner.tokenStorage.loadSocialAuth(
                ((SocialResult) socialResult).getToken(),
                ((SocialResult) socialResult).getType());
    }

    public SocialTokenMapperAlt(SocialAuthManager socialAuthManager) {
        owner = socialAuthManager;
    }
}
