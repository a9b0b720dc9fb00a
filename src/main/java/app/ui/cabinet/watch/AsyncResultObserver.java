/*
 * LiveData observer that unwraps an AsyncResult and sends it to either the error callback or the
 * success callback, at most once for each result object.
 */
package app.ui.cabinet.watch;

import androidx.lifecycle.Observer;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult;

public class AsyncResultObserver<M> implements Observer {
    public ErrorCallback errorCallback;
    public SuccessCallback<M> successCallback;

    public interface ErrorCallback {
        void onError(AsyncError asyncError);
    }

    public interface SuccessCallback<N> {
        void onSuccess(N n);
    }

    public AsyncResultObserver(SuccessCallback<M> successCallback) {
        this.successCallback = successCallback;
    }

    public AsyncResultObserver(SuccessCallback<M> successCallback, ErrorCallback errorCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onChanged(Object o) {
        AsyncResult asyncResult = (AsyncResult) o;
        // The used flag is set before the callback runs. When LiveData delivers the same result
        // again, for example to a newly subscribed observer, nothing runs a second time.
        if (!asyncResult.isUsed()) {
            asyncResult.setUsed(true);
            // A non-null error takes precedence over data. Data is passed to successCallback
            // through an unchecked cast to M, so a wrong type fails inside the callback.
            if (asyncResult.getError() != null) {
                this.errorCallback.onError(asyncResult.getError());
            } else {
                this.successCallback.onSuccess((M) asyncResult.getData());
            }
        }
    }
}
