package app.location;

import g.i.a.e.o.c_2;
import g.i.a.e.o.g_2;

import k.l.c.Intrinsics;

public final class TaskCompleteListener implements c_2 {
    /**
     * Holds no state, so one shared instance serves every task.
     */
    public static final TaskCompleteListener INSTANCE = new TaskCompleteListener();

    @Override
    public final void a(g_2 task) {
        LocationTracker tracker = LocationTracker.instance;
        Intrinsics.e(task, "task");
        task.o();
    }
}
