/*
 * Reports an operation's outcome, passing a value of T both on success and on failure.
 */
package app.scroll;

public interface ValueCallback<T> {

    void onSuccess(T data);

    void onFailure(T data);
}
