package com.calvenix

import com.calvenix.data.Profile
import com.calvenix.di.Injection
import com.calvenix.host.Backend
import com.calvenix.host.Billing
import com.calvenix.host.Driver
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * A person with a new account, made and logged in through the app's own repository against the
 * backend stand-in, then the app launched on it.
 */
object Session {
    fun newAccount(
        wardrobe: String? = "women", name: String = "Ann Lee", email: String = "user${System.nanoTime()}@example.com"
    ): Profile = runBlocking {
        Backend.startForApp()
        val repo = Injection.provideUserRepository(RuntimeEnvironment.getApplication())
        repo.createAccount(email, "secret123").data!!.profile.let { created ->
            if (wardrobe == null) created
            else repo.updateProfile(mapOf("name" to name, "wardrobe" to wardrobe)).data!!
        }
    }

    /** A stylist's account: the backend stand-in's stylists setting names its email. */
    fun newStylist(): Profile {
        val email = "stylist${System.nanoTime()}@example.com"
        System.setProperty("calvenix.backend.stylists", email)
        return newAccount(name = "Sue Style", email = email)
    }

    /** Makes [profile] a subscriber on the billing stand-in; Purchases keeps the first test's user for the whole JVM. */
    fun subscribe(profile: Profile) =
        listOfNotNull(profile.uuid!!, if (Purchases.isConfigured) Purchases.sharedInstance.appUserID else null)
            .forEach { Billing.entitlements[it] = mutableSetOf("unlimited") }

    fun launchLoggedIn(wardrobe: String? = "women"): Driver {
        newAccount(wardrobe)
        return Driver().launch()
    }
}
