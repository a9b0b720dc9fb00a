/*
 * Callback contract for push providers: new tokens and incoming message data.
 */
package app.push

interface PushListener {
    fun onNewToken(token: String, provider: String)
    fun onPushData(data: Map<String, String>)
}
