/*
 * Adapts a Runnable to an RxJava Consumer that ignores the emitted value and runs the Runnable on
 * every emission.
 */
package app.whatsnew;

import io.reactivex.functions.Consumer;

public final class StartRunnableConsumer implements Consumer {

    public final Runnable onStart;

    public StartRunnableConsumer(Runnable runnable) {
        this.onStart = runnable;
    }

    @Override
    public final void accept(Object obj) {
        onStart.run();
    }
}
