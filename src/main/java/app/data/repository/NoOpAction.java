/*
 * An RxJava Action whose run does nothing, shared through one instance.
 */
package app.data.repository;

/*
* Shared empty action
* */
public final class NoOpAction implements io.reactivex.functions.Action {
    public final static NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
