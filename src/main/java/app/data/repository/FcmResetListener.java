/*
 * Second step of the FCM token reset: after the installation delete succeeds, it blanks the stored
 * FCM token and asks FirebaseMessaging for a new one, which FcmTokenListener forwards to the
 * repository.
 */
package app.data.repository;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import app.prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class FcmResetListener implements OnSuccessListener {

    public final PushTokenRepository repository;

    public FcmResetListener(PushTokenRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object value) {
        PushTokenRepository repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // clear the stored FCM token, then request a fresh one
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Locks on the AppPrefs singleton so this write cannot interleave with other code that
        // synchronizes on the same object.
        synchronized (prefs) {
            prefs.setNotificationToken("", "FCM");
        }
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new FcmTokenListener(repository));
    }
}
