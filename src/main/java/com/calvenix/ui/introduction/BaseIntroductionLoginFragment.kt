/*
 * Starts Apple, Facebook and Google sign-in from introduction screens and passes each provider's
 * token to vm.loginUsingSocial with a provider string. The login clients are created in
 * onViewCreated, so the click handlers work only after the view exists. Apple answers through a
 * callback given to SignInWithAppleService. Facebook and Google answer through onActivityResult,
 * which sends each result by request code either to the Facebook callback manager or to
 * handleGoogleSignInResult. Failures show an error toast, and cancellations do nothing.
 */
package com.calvenix.ui.introduction

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvenix.R
import com.calvenix.ui.apple.SignInWithAppleConfiguration
import com.calvenix.ui.apple.SignInWithAppleResult
import com.calvenix.ui.apple.SignInWithAppleService
import com.calvenix.ui.common.errorToast
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

abstract class BaseIntroductionLoginFragment : BaseIntroductionFragment() {

    // Facebook
    lateinit var loginManager: LoginManager
    /**
     * Holds the callback registered in onLoginWithFacebookClicked; onActivityResult forwards
     * Facebook results here.
     */
    lateinit var callbackManager: CallbackManager

    // Google
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Marks the Google sign-in result; onActivityResult checks Facebook codes first, so a clash
     * with them would make the Google branch unreachable.
     */
    val googleRequestCode = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Facebook
        loginManager = LoginManager.getInstance()
        callbackManager = CallbackManager.Factory.create()

        // Google
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com").build()
        // Bound to the activity; the options request email and an ID token, and
        // handleGoogleSignInResult sends that token on.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), options)
    }

    fun onLoginWithAppleClicked() {
        val clientId = getString(R.string.apple_client_id)
        val redirectUrl = "https://account.example/apple/redirect"
        val scope = getString(R.string.apple_login_scope)

        val configuration = SignInWithAppleConfiguration(clientId, redirectUrl, scope)

        // Shown through the parent fragment manager under the "LoginWithApple" tag. Success sends
        // identityToken as "apple-id", Cancel returns without action, and Failure toasts the error
        // message or a generic unknown-error text.
        SignInWithAppleService(
            parentFragmentManager, "LoginWithApple", configuration
        ) { result ->
            when (result) {
                is SignInWithAppleResult.Success -> {
                    vm.loginUsingSocial("apple-id", result.identityToken)
                }
                is SignInWithAppleResult.Cancel -> {
                    return@SignInWithAppleService
                }
                is SignInWithAppleResult.Failure -> {
                    errorToast(
                        getString(R.string.login_apple_failed),
                        result.error.message ?: getString(R.string.unknown_error)
                    )
                }
            }
        }.show()

        // Tracked as soon as the flow starts, not when a result arrives; the same holds for
        // Facebook below.
        AnalyticsEvents.Login(AnalyticsEvents.AccountProvider.Apple).track(context)
    }

    fun onLoginWithFacebookClicked() {
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                vm.loginUsingSocial("facebook", loginResult.accessToken.token)
            }

            override fun onCancel() {
                // Intentionally empty
            }

            override fun onError(error: FacebookException) {
                this@BaseIntroductionLoginFragment.errorToast(
                    getString(R.string.login_facebook_failed),
                    error.localizedMessage ?: getString(R.string.unknown_error)
                )
            }
        })
        // Asks for email and public_profile; the outcome reaches the callback above via
        // onActivityResult and callbackManager.
        loginManager.logInWithReadPermissions(this, listOf("email", "public_profile"))

        AnalyticsEvents.Login(AnalyticsEvents.AccountProvider.Facebook).track(context)
    }

    fun onLoginWithGoogleClicked() {
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, googleRequestCode)
    }

    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the task failed; the catch puts its status code
            // into the toast text.
            val account = completedTask.getResult(ApiException::class.java)
            vm.loginUsingSocial("google-oauth2", account.idToken!!)
        } catch (e: ApiException) {
            errorToast(getString(R.string.login_google_failed),
                getString(R.string.unknown_error_with_details, e.statusCode.toString()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Facebook is checked first; any other request code that is not googleRequestCode falls
        // through unhandled here.
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == googleRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }
}
