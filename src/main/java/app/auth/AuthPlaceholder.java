/*
 * Empty public class in the auth package, with no fields or methods.
 */
package app.auth;

public class AuthPlaceholder {
}
