/*
 * Receives one asynchronous outcome, a result of type R or a Throwable; being contravariant, a
 * Callback<Any> can stand in for a Callback<Boolean>.
 */
package app.callback

interface Callback<in R> {
    fun onSuccess(result: R)
    fun onError(e: Throwable)
}
