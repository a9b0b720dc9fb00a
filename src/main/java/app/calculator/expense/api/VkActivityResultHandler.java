/*
 * Turns a VK login activity result into a Single outcome. RESULT_OK emits the VK SDK's current
 * access token tagged VK. A result code of 0 fails the Single with the message of the error object
 * that VK registered under the intent's id.
 */
package app.calculator.expense.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import java.util.Objects;

import app.wiring.ComponentInjector;
import ru.brarotra.rosneft.calculator.data.entities.settings.SocialResult;

public final class VkActivityResultHandler implements io.reactivex.SingleOnSubscribe {
    public final SocialAuthManager owner;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        Objects.requireNonNull(owner);
        // Other request codes, and result codes other than RESULT_OK and 0, emit nothing and leave
        // the Single pending.
        if (requestCode == 10485) {
            if (resultCode == Activity.RESULT_OK) {
                // The token comes from the SDK's current state, not from the intent, so VK must
                // have stored it before this subscribe runs.
                com.vk.sdk.VKAccessToken accessToken = com.vk.sdk.VKAccessToken.currentToken();
                ((io.reactivex.SingleEmitter) emitter).onSuccess(
                        new SocialResult(accessToken.accessToken, SocialAuthManager.SocialNetwork.VK));
            } else if (resultCode == 0) {
                // A missing intent and a missing extra both give id 0L for the lookup.
                com.vk.sdk.api.VKError vkError = (com.vk.sdk.api.VKError) com.vk.sdk.VKObject.getRegisteredObject(data != null ?
                        data.getLongExtra("vk_extra_error_id", 0L) : 0L);
                Throwable throwable = new Throwable(vkError.errorMessage);
                if (!((io.reactivex.SingleEmitter) emitter).tryOnError(throwable)) {
                    ComponentInjector.onError(throwable);
                }
            }
        }

    }

    public VkActivityResultHandler(SocialAuthManager socialAuthManager, int i, int i2, Intent intent) {
        owner = socialAuthManager;
        requestCode = i;
        resultCode = i2;
        data = intent;
    }
}
