package app.data.repository;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

/**
 * First link of the reset chain: its success schedules a Firebase task, whose success runs
 * FcmResetListener.
 */
public final class FcmInitListener implements OnSuccessListener {

    public final PushTokenRepository repository;

    public FcmInitListener(PushTokenRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onSuccess(Object value) {
        PushTokenRepository repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Object lock = g.i.b.t.h_2.m;
        g.i.b.t.h_2 instance = g.i.b.t.h_2.f(g.i.b.g_2.b());
        // once this Firebase task succeeds, the FCM token is reset
        Task task = g.i.a.e.e.a.c(instance.h, new g.i.b.t.d_2(instance));
        FcmResetListener listener = new FcmResetListener(repository);
        // The reset runs on the main thread, where it clears the stored token and fetches a new
        // one.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }
}
