package com.calvenix

import android.app.Application
import android.content.res.Resources

class CalvenixApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        CalvenixApplication.resources = resources
    }

    companion object {
        lateinit var resources: Resources
    }
}
