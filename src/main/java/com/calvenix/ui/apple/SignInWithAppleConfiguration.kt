package com.calvenix.ui.apple

/**
 * Stand-in for the configuration of the "Sign in with Apple" web flow (Apple's authorize page,
 * opened in a web view, redirecting to redirectUri). Only the values the app passes are kept.
 */
data class SignInWithAppleConfiguration(
    val clientId: String,
    val redirectUri: String,
    val scope: String
)
