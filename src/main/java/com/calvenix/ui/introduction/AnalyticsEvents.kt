/*
 * Groups the analytics events of the introduction screens. The three viewed events are page
 * events, while login and register record which account provider was used. The provider is sent as
 * the enum constant's name, for example Apple.
 */
package com.calvenix.ui.introduction

import com.calvenix.utils.AnalyticsEvent
import com.segment.analytics.Properties

/**
 * Holds only nested event types; the login and register events carry the account provider.
 */
class AnalyticsEvents {

    /**
     * Renaming a constant changes the provider value that is reported.
     */
    enum class AccountProvider {
        Calvenix,
        Apple,
        Facebook
    }

    class MainViewed: AnalyticsEvent("introduction", autoPageEvent = true)

    class LoginViewed: AnalyticsEvent("introduction_login", autoPageEvent = true)

    class RegisterViewed: AnalyticsEvent("introduction_register", autoPageEvent = true)

    class Login(
        provider: AccountProvider
    ) : AnalyticsEvent(
        name = "login",
        context = Properties().putValue("provider", provider.name)
    )

    class Register(
        provider: AccountProvider
    ) : AnalyticsEvent(
        name = "register",
        context = Properties().putValue("provider", provider.name)
    )
}
