package com.calvenix.ui.apple

import androidx.fragment.app.FragmentManager

/**
 * Stand-in for the "Sign in with Apple" service, which shows Apple's sign-in page in a web view
 * dialog and reports the identity token. Apple's service can't be reached from this build, so
 * show() signs nobody in: it reports a Cancel, as when the person closes the sign-in page.
 */
class SignInWithAppleService(
    private val fragmentManager: FragmentManager,
    private val fragmentTag: String,
    private val configuration: SignInWithAppleConfiguration,
    private val callback: (SignInWithAppleResult) -> Unit
) {

    fun show() {
        callback(SignInWithAppleResult.Cancel)
    }
}
