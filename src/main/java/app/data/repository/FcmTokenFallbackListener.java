/*
 * Forwards a token delivered by a successful task to the repository's sendPushToken as an "FCM"
 * token with false as the third argument; its code is identical to FcmTokenListener.
 */
package app.data.repository;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenFallbackListener implements OnSuccessListener {

    public final PushTokenRepository repository;

    public FcmTokenFallbackListener(PushTokenRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object value) {
        PushTokenRepository repository = this.repository;
        // The cast assumes the task yields a String; a null result fails the check two lines
        // below.
        String token = (String) value;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(token, "result");
        repository.sendPushToken(token, "FCM", false);
    }
}
