package com.calvenix

import android.app.Application
import android.content.res.Resources
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp

class CalvenixApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        CalvenixApplication.resources = resources
        // Crash reporting and Facebook sign-in read their settings from res/values/config.xml.
        // Analytics (Segment) has no write key here, so AnalyticsEvent only logs its events.
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
    }

    companion object {
        lateinit var resources: Resources
    }
}
