/*
 * Single-method callback that hands a token string to its implementer.
 */
package app.auth.token

interface GmsTokenCallback {
    fun onSuccessGMS(token: String)
}
