/*
 * Adapts a plain Runnable to an RxJava Action so it can be passed where Rx expects one; run just
 * delegates.
 */
package app.whatsnew;

import io.reactivex.functions.Action;

public final class FinishRunnable implements Action {

    public final Runnable onFinish;

    public FinishRunnable(Runnable runnable) {
        this.onFinish = runnable;
    }

    @Override
    public final void run() {
        onFinish.run();
    }
}
