/*
 * Shared stateless completion listener for a Void task: it null-checks the task and reads
 * isSuccessful but discards the answer, so completion changes nothing.
 */
package app.location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteListener implements OnCompleteListener<Void> {
    public static final TaskCompleteListener INSTANCE = new TaskCompleteListener();

    @Override
    public final void onComplete(Task<Void> task) {
        LocationTracker tracker = LocationTracker.INSTANCE;
        Intrinsics.checkNotNullParameter(task, "task");
        task.isSuccessful();
    }
}
