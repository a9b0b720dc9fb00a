/*
 * Starts the FCM token reset chain once some task succeeds. It deletes the Firebase installation
 * of the default app. When that deletion succeeds, it hands off on the main thread to
 * FcmResetListener, which clears the stored token and requests a new one.
 */
package app.data.repository;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

public final class FcmInitListener implements OnSuccessListener {

    public final PushTokenRepository repository;

    public FcmInitListener(PushTokenRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object value) {
        // The success value is ignored; only the fact that the earlier task completed matters
        // here.
        PushTokenRepository repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        com.google.firebase.installations.FirebaseInstallations instance = com.google.firebase.installations.FirebaseInstallations.getInstance(com.google.firebase.FirebaseApp.getInstance());
        // once this Firebase task succeeds, the FCM token is reset
        Task task = instance.delete();
        FcmResetListener listener = new FcmResetListener(repository);
        // Only a success listener is attached, so a failed deletion never reaches FcmResetListener
        // and the stored token stays as it was.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }
}
