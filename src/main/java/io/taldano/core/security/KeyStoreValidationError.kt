/*
 * Two Error subtypes report a failed key store check: an invalid key or an unauthenticated user.
 */
package io.taldano.core.security

sealed class KeyStoreValidationError : Error() {
    class KeyIsInvalid: KeyStoreValidationError()
    class UserNotAuthenticated: KeyStoreValidationError()
}
