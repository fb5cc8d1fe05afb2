/*
 * Derives display prices and titles from RevenueCat packages, reads and ranks a customer's
 * subscriptions from the raw JSON, checks entitlement keys, and configures the shared Purchases
 * instance when needed. The price helpers chain from micros to a decimal amount, then a per-month
 * amount, then formatted strings, which feed the localized description. The subscription list
 * feeds main, which manageAt uses to choose where a subscription is managed. safePurchases
 * configures the SDK only when it is unconfigured or anonymous, then pushes profile attributes on
 * every call.
 */
package com.calvenix.utils.subscriptions

import android.app.Activity
import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import android.icu.util.Currency
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.calvenix.CalvenixApplication
import com.calvenix.R
import com.calvenix.data.Profile
import com.calvenix.di.Injection
import com.calvenix.ui.MainActivity
import com.calvenix.utils.parseISO8601
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.models.StoreProduct
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Locale
import kotlin.UninitializedPropertyAccessException
import org.json.JSONObject

/**
 * Divides micros by one million, e.g. 4990000 micros gives 4.99; dividing by a power of ten always
 * terminates, so no MathContext is needed.
 */
val StoreProduct.priceAmountDecimal: BigDecimal
        get() = price.amountMicros.toBigDecimal().divide(BigDecimal(1_000_000))

    /**
     * Billing period in months; any other package type gives null, which leaves every monthly
     * price and description empty.
     */
    val Package.months: Int?
        get() = when (packageType) {
            PackageType.MONTHLY -> 1
            PackageType.TWO_MONTH -> 2
            PackageType.THREE_MONTH -> 3
            PackageType.SIX_MONTH -> 6
            PackageType.ANNUAL -> 12
            else -> null
        }

    /**
     * For a 12-month package at 59.99, 59.99 / 12 = 4.99916… is floored to four significant
     * digits, giving 4.999.
     */
    val Package.monthlyPrice: BigDecimal?
        get() = when (months) {
            null -> null
            1 -> product.priceAmountDecimal
            else -> product.priceAmountDecimal.divide(months!!.toBigDecimal(), MathContext(4, RoundingMode.FLOOR))
        }

    /**
     * Keeps the locale's currency pattern but swaps the symbol for the ISO code, such as USD;
     * empty when there is no monthly price.
     */
    val Package.monthlyPriceStr: String
        get() = monthlyPrice?.let {
            (NumberFormat.getCurrencyInstance() as DecimalFormat).apply {
                decimalFormatSymbols = decimalFormatSymbols.apply {
                    currencySymbol = product.price.currencyCode
                }
            }.format(it)
        } ?: ""

    /**
     * Sets the package's currency on the formatter, so that currency's usual symbol appears
     * instead of the ISO code; empty when there is no monthly price.
     */
    val Package.monthlyPriceShortStr: String
        get() = monthlyPrice?.let {
            NumberFormat.getCurrencyInstance().apply {
                currency = Currency.getInstance(product.price.currencyCode)
            }.format(it)
        } ?: ""

    /**
     * Turns the enum name into a title, e.g. TWO_MONTH becomes "Two month".
     */
    val Package.displayTitle: String
        get() {
            val type = this.packageType.name
                .replace("_", " ")
                .lowercase(Locale.getDefault())
            return type[0].uppercase() + type.substring(1)
        }

    /**
     * One month uses a fixed string; longer periods choose the plural form by month count and pass
     * the count and monthly price as arguments.
     */
    val Package.displayDescription: String
        get() = CalvenixApplication.resources.let { res ->
            when (months) {
                null -> ""
                1 -> res.getString(R.string.package_display_every_month, monthlyPriceStr)
                else -> res.getQuantityString(
                    R.plurals.package_display_price_per_month,
                    months!!,
                    months,
                    monthlyPriceStr
                )
            }
        }

    val Package.displayPrice: String
        get() = product.price.formatted

    val List<Subscription>.active: List<Subscription>
        get() = filter { it.isActive }

    val List<Subscription>.expired: List<Subscription>
        get() = filter { !it.isActive }

    val List<Subscription>.google: List<Subscription>
        get() = filter { it.store == Store.PLAY_STORE }

    val List<Subscription>.paid: List<Subscription>
        get() = filter { it.isPaid }

    val List<Subscription>.promo: List<Subscription>
        get() = filter { !it.isPaid }

    /**
     * Among active subscriptions, prefers Play Store ones, then paid, then promotional, keeping
     * list order within each group; null when none are active.
     */
    val List<Subscription>.main: Subscription?
        get() = this.active.let {
            it.google.firstOrNull() ?: it.paid.firstOrNull() ?: it.promo.firstOrNull()
        }

    /**
     * A null customer or missing entitlements gives false.
     */
    val CustomerInfo?.isSubscribed: Boolean
        get() = this?.entitlements?.active?.let {
            it.containsKey("unlimited") || it.containsKey("stylist_client")
        } ?: false

    /**
     * The property getter already compiles to isSubscribed, so this function needs another JVM
     * name to avoid a signature clash.
     */
    @JvmName("isSubscribedNow")
    fun CustomerInfo?.isSubscribed(): Boolean = isSubscribed

    /**
     * "stylist_client" grants this as well as isSubscribed.
     */
    val CustomerInfo.hasCWPAccess: Boolean
        get() = entitlements.active.containsKey("capsule_program") ||
                entitlements.active.containsKey("stylist_client")

    val CustomerInfo.hasPlus: Boolean
        get() = entitlements.active.containsKey("plus")

    // Latest expiry first
    val CustomerInfo.subscriptions: List<Subscription>
        get() = rawData.getJSONObject("subscriber").getJSONObject("subscriptions").let { subs ->
            subs.keys().asSequence()
                .map { product ->
                    subs.getJSONObject(product).let { data ->
                        Subscription.fromRaw(product, data)
                    }
                }
                .toList()
                .sortedWith(nullsFirst(compareByDescending { it -> it.expiresAt }))
        }

    /**
     * A JSON null field comes back from getString as the text "null" and maps to null; other text
     * goes to parseISO8601.
     */
    internal fun JSONObject.getNullableDate(name: String) = try {
        getString(name).let {
            when (it) {
                "null" -> null
                else -> parseISO8601(it)
            }
        }
    } catch (e: NullPointerException) {
        null
    }

    /**
     * Maps a missing or inactive main subscription to Google, Stripe to Web, both Apple stores to
     * Apple, and any other store to Google.
     */
    fun CustomerInfo.manageAt(registrationSource: String?): SubscriptionPlatform =
        subscriptions.main.let { sub ->
            when {
                sub?.isActive != true -> SubscriptionPlatform.Google
                sub.store == Store.STRIPE -> SubscriptionPlatform.Web
                sub.store == Store.APP_STORE || sub.store == Store.MAC_APP_STORE -> SubscriptionPlatform.Apple
                else -> SubscriptionPlatform.Google
            }
        }

    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    fun Fragment.safePurchases(profile: Profile?): Purchases =
        requireActivity().safePurchases(profile)

    fun Activity.safePurchases(profile: Profile?): Purchases {
        // Reading sharedInstance before configure throws, and that case counts as anonymous so
        // configuration follows.
        val isAnonymous = try {
            Purchases.sharedInstance.isAnonymous
        } catch (e: UninitializedPropertyAccessException) {
            true
        }
        // Configures with the app state's user UUID as the app user ID, so later calls see a
        // configured, non-anonymous instance and skip this block.
        if (isAnonymous) {
            with(Injection.provideAppState(this)) {
                Purchases.debugLogsEnabled = false
                Purchases.configure(
                    PurchasesConfiguration.Builder(
                        applicationContext,
                        "YOUR_REVENUECAT_API_KEY"
                    ).appUserID(userUUID.toString()).build()
                )
                (this@safePurchases as MainActivity).apply {
                    // Routes customer info updates to the repository's listener and records the
                    // device's Android ID as an attribute.
                    Purchases.sharedInstance.updatedCustomerInfoListener = userRepository.customerInfoListener

                    Purchases.sharedInstance.setAttributes(
                        mapOf("\$androidId" to Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
                    )
                }
            }
        }
        // Sent on every call, whether or not configuration just ran; a null profile sends nothing.
        profile?.let {
            Purchases.sharedInstance.setAttributes(
                mapOf(
                    "\$email" to it.email,
                    "\$displayName" to it.name,
                    "regSource" to it.registrationSource,
                    "wardrobe" to it.wardrobe
                )
            )
        }
        return Purchases.sharedInstance
    }
