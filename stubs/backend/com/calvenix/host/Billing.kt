// Stand-in for the billing service behind the RevenueCat SDK: its REST calls under /v1, which reach this server
// through Purchases.proxyURL (set by Backend.startForApp). Each app user is kept with the day it was first seen and
// the attributes the app sends; every customer answers unpaid (no entitlements, no subscriptions) unless a test
// grants an entitlement through [entitlements]. The offerings name the plans; their prices come from the device's
// Play Store, which the host has not, so the SDK reports the plans as unavailable.
package com.calvenix.host

import com.google.gson.JsonObject
import java.util.Date

object Billing {
    class Customer(val firstSeen: Date = Date()) {
        val attributes = JsonObject()
    }

    val customers = HashMap<String, Customer>()

    /** Active entitlements by app user id: empty for everyone unless a test grants one. */
    val entitlements = HashMap<String, MutableSet<String>>()

    private fun customer(id: String) = customers.getOrPut(id) { Customer() }

    private fun info(id: String): Map<String, Any?> {
        val c = customer(id)
        val active = entitlements[id].orEmpty()
        val expires = Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
        return mapOf(
            "request_date" to Date(),
            "subscriber" to mapOf(
                "original_app_user_id" to id,
                "first_seen" to c.firstSeen,
                "original_purchase_date" to null,
                "management_url" to null,
                "entitlements" to active.associateWith { mapOf("product_identifier" to "${it}_monthly", "purchase_date" to c.firstSeen, "expires_date" to expires) },
                "subscriptions" to active.associate {
                    "${it}_monthly" to mapOf("purchase_date" to c.firstSeen, "original_purchase_date" to c.firstSeen, "expires_date" to expires, "period_type" to "normal",
                        "unsubscribe_detected_at" to null, "billing_issues_detected_at" to null, "is_sandbox" to true, "store" to "play_store", "ownership_type" to "PURCHASED")
                },
                "non_subscriptions" to emptyMap<String, Any>()
            )
        )
    }

    private fun offering(id: String, vararg plans: String) = mapOf(
        "identifier" to id, "description" to id, "metadata" to emptyMap<String, Any>(),
        "packages" to plans.map { mapOf("identifier" to "\$rc_$it", "platform_product_identifier" to "${id}_$it") }
    )

    fun register() {
        Routes.route("GET v1/subscribers/{user}", open = true) { info(it.p("user")) }
        Routes.route("POST v1/subscribers/{user}/attributes", open = true) { c ->
            c.obj("attributes")?.entrySet()?.forEach { (k, v) -> customer(c.p("user")).attributes.add(k, v) }
            emptyMap<String, Any>()
        }
        Routes.route("GET v1/subscribers/{user}/offerings", open = true) {
            mapOf("current_offering_id" to "unlimited", "offerings" to listOf(offering("unlimited", "monthly", "annual"), offering("plus", "monthly", "annual")))
        }
        Routes.route("GET v1/product_entitlement_mapping", open = true) {
            mapOf("product_entitlement_mapping" to listOf("unlimited", "plus").flatMap { e -> listOf("monthly", "annual").map { "${e}_$it" to e } }
                .associate { (product, e) -> product to mapOf("product_identifier" to product, "entitlements" to listOf(e)) })
        }
        Routes.route("POST v1/diagnostics", open = true) { emptyMap<String, Any>() }
    }
}
