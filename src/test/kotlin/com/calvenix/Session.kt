package com.calvenix

import com.calvenix.data.Profile
import com.calvenix.di.Injection
import com.calvenix.host.Backend
import com.calvenix.host.Driver
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * A person with a new account, made and logged in through the app's own repository against the
 * backend stand-in, then the app launched on it.
 */
object Session {
    fun newAccount(wardrobe: String? = "women", name: String = "Ann Lee"): Profile = runBlocking {
        Backend.startForApp()
        val repo = Injection.provideUserRepository(RuntimeEnvironment.getApplication())
        val email = "user${System.nanoTime()}@example.com"
        repo.createAccount(email, "secret123").data!!.profile.let { created ->
            if (wardrobe == null) created
            else repo.updateProfile(mapOf("name" to name, "wardrobe" to wardrobe)).data!!
        }
    }

    fun launchLoggedIn(wardrobe: String? = "women"): Driver {
        newAccount(wardrobe)
        return Driver().launch()
    }
}
