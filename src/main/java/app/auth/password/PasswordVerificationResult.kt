/*
 * Holds a password together with its validity flag and error text.
 */
package app.auth.password

data class PasswordVerificationResult(
    val password: String,
    val isValid: Boolean,
    val errorText: String
)
