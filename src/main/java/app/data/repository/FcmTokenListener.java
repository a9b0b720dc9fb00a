/*
 * Last step of the chain started by FcmInitListener: receives the new token from
 * FirebaseMessaging.getToken and passes it to the repository's sendPushToken as an "FCM" token.
 */
package app.data.repository;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenListener implements OnSuccessListener {

    public final PushTokenRepository repository;

    public FcmTokenListener(PushTokenRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object value) {
        PushTokenRepository repository = this.repository;
        String token = (String) value;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // Throws if the task succeeded with a null token, so sendPushToken never receives null
        // from here.
        Intrinsics.checkNotNullParameter(token, "result");
        repository.sendPushToken(token, "FCM", false);
    }
}
