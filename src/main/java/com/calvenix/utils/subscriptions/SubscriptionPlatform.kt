package com.calvenix.utils.subscriptions

/**
 * Where a subscription is managed: the Play Store, Apple's stores or the web site.
 */
enum class SubscriptionPlatform {
    Google,
    Apple,
    Web
}
