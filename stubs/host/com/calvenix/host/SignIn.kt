// Stand-in for the sign-in screens of Google (Play services' account picker) and Facebook (its login page),
// which the host has not: when the app has opened one of them for a result, `answer` hands the app what that
// screen gives once the person has signed in there, a Google account with its ID token or a Facebook access
// token with the permissions asked for. The tokens are JWT-shaped and name the person (unsigned: the backend
// stand-in takes a provider's token as given).
package com.calvenix.host

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.util.Base64
import java.util.Date

object SignIn {

    /** Signs [email] in on the provider's screen that [activity] has open; false when none is open. */
    fun answer(activity: Activity, email: String, name: String): Boolean {
        val shadow = shadowOf(activity)
        val screen = shadow.peekNextStartedActivityForResult()?.intent ?: return false
        val data = when (screen.component?.className) {
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity" ->
                Intent().putExtra("googleSignInAccount", google(email, name, token("google", email, name)))
            FacebookActivity::class.java.name -> Intent()
                .putExtra("com.facebook.LoginFragment:Result", facebook(screen, email, token("facebook", email, name)))
            else -> return false
        }
        shadow.nextStartedActivityForResult
        shadow.receiveResult(screen, Activity.RESULT_OK, data)
        return true
    }

    private fun token(issuer: String, email: String, name: String): String {
        val claims = JSONObject().put("iss", issuer).put("sub", email).put("email", email).put("name", name)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return listOf("""{"alg":"none"}""", claims.toString(), "host")
            .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
    }

    /** The signed-in account as Play services keeps it (its stored JSON form). */
    private fun google(email: String, name: String, idToken: String): GoogleSignInAccount = GoogleSignInAccount.zab(
        JSONObject().put("id", email).put("tokenId", idToken).put("email", email).put("displayName", name)
            .put("obfuscatedIdentifier", email).put("expirationTime", (Date().time / 1000 + 3600).toString())
            .put("grantedScopes", JSONArray(listOf("openid", "email", "profile"))).toString()
    )!!

    /** The login page's successful result for the request the app sent (the SDK's classes are package-private). */
    private fun facebook(screen: Intent, email: String, accessToken: String): Parcelable {
        val request = screen.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<Parcelable>("request")!!
        val requestClass = Class.forName("com.facebook.login.LoginClient\$Request")
        @Suppress("UNCHECKED_CAST")
        val asked = requestClass.getDeclaredMethod("getPermissions").apply { isAccessible = true }
            .invoke(request) as Set<String>
        val now = Date()
        val token = AccessToken(
            accessToken, FacebookSdk.getApplicationId(), email, asked, null, null,
            AccessTokenSource.WEB_VIEW, Date(now.time + 60L * 24 * 3600_000), now,
            Date(now.time + 90L * 24 * 3600_000), null
        )
        return Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", requestClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
    }
}
