package com.calvenix.ui.apple

/**
 * Stand-in for the outcome of the "Sign in with Apple" web flow. Success carries the identity
 * token that the backend's "apple-id" social login checks.
 */
sealed class SignInWithAppleResult {
    data class Success(val identityToken: String) : SignInWithAppleResult()

    data class Failure(val error: Throwable) : SignInWithAppleResult()

    object Cancel : SignInWithAppleResult()
}
