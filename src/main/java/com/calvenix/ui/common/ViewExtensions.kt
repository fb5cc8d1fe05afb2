/*
 * Extension helpers shared by the UI layer cover view visibility, layout inflation, Glide image
 * loading, soft-keyboard control, dp conversion, custom toasts, window touch blocking, launching
 * external apps, and opening dialogs. Touch blocking works on the whole window flag, so each
 * disable call must be matched by a later enable call. The dialog helpers look at the child
 * fragment manager first, so repeated calls cannot stack copies of the same dialog. For membership
 * plans, the offering-id variant fetches RevenueCat offerings and hands the match to the offering
 * variant. That variant reads cached customer info and the profile from the MainActivity
 * repository, then routes to the paywall, a browser, or a token-signed web page.
 */
package com.calvenix.ui.common

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.transition.Fade
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.request.RequestOptions
import com.calvenix.GlideApp
import com.calvenix.R
import com.calvenix.data.Outfit
import com.calvenix.data.source.remote.Resource
import com.calvenix.ui.MainActivity
import com.calvenix.ui.common.lists.ListManager
import com.calvenix.ui.outfits.FreeOutfitProgressDialog
import com.calvenix.ui.paywall.UpgradeDialog
import com.calvenix.ui.paywall.UpgradeDialogType
import com.calvenix.utils.blurAndOverlay
import com.calvenix.utils.getWardobeSpecificDrawableId
import com.calvenix.utils.subscriptions.SubscriptionPlatform
import com.calvenix.utils.subscriptions.manageAt
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputEditText
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

import kotlin.reflect.KClass

import kotlinx.coroutines.launch

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun SwipeRefreshLayout.startRefreshing() {
    isRefreshing = true
}

fun SwipeRefreshLayout.stopRefreshing() {
    isRefreshing = false
}

/**
 * Passing this group as root lets the layout's root params be generated from it. With attachToRoot
 * false the inflated view comes back unattached; with true the result is this group itself.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false) =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)!!

// Images are always loaded over https.
fun ImageView.loadImage(url: String) {
    val secureUrl = url.replace(Regex("^http://"), "https://")
    GlideApp.with(this).load(secureUrl).into(this)
}

/**
 * Unlike loadImage, the URL is used exactly as given, and the result is circle-cropped.
 */
fun ImageView.loadImageRound(url: String) =
        GlideApp.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view yet or is detached from its activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Fragment.showKeyboard(view: View) {
    activity?.showKeyboard(view)
}

fun Activity.hideKeyboard() {
    // When nothing has focus, a new unattached View is created, so the call still has a view to
    // pass.
    hideKeyboard(currentFocus ?: View(this))
}

fun Activity.showKeyboard() {
    showKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    // Clearing focus after hiding keeps the field from holding input focus; the flags value 0 sets
    // no hide conditions.
    view.clearFocus()
}

fun Context.showKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.requestKeyboardFocus(){
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun TextInputEditText.requestKeyboardFocus(){
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Multiplies by the system display density and adds 0.5 before truncating, which rounds to the
 * nearest pixel: 10.dp at density 2.75 gives 27.5 + 0.5 = 28. The system resources are used, not a
 * context's own.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Float.dp: Float
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f)

fun Fragment.successToast(
        title: String,
        message: String,
        length: Int = Toast.LENGTH_SHORT,
        @DrawableRes iconResId: Int = R.drawable.ic_check_circle,
        gravity: Int = Gravity.TOP or Gravity.FILL_HORIZONTAL
) {
    // Inflated with a null parent because the toast supplies its own window, so the layout's root
    // params are not applied.
    val layout = layoutInflater.inflate(R.layout.success_toast, null)
    val titleView = layout.findViewById<TextView>(R.id.title)
    val subtitleView = layout.findViewById<TextView>(R.id.subtitle)
    val leftIcon = layout.findViewById<ImageView>(R.id.icon)
    titleView.text = title
    subtitleView.text = message
    leftIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconResId))
    with(Toast(requireActivity().applicationContext)) {
        // The default gravity pins the toast to the top and stretches it across the width; both
        // offsets are zero.
        setGravity(gravity, 0, 0)
        duration = length
        view = layout
        show()
    }
}

fun Activity.errorToast(
        title: String,
        message: String? = null,
        length: Int = Toast.LENGTH_LONG,
        gravity: Int = Gravity.TOP or Gravity.FILL_HORIZONTAL
) {
    val layout = layoutInflater.inflate(R.layout.error_toast, null)
    // A null message falls back to the generic unknown-error text, so the subtitle is never left
    // blank.
    val subtitle = message ?: getString(R.string.unknown_error)
    layout.findViewById<TextView>(R.id.title).text = title
    layout.findViewById<TextView>(R.id.subtitle).text = subtitle
    Toast(applicationContext).apply {
        setGravity(gravity, 0, 0)
        duration = length
        view = layout
        show()
    }
}

/**
 * requireActivity throws if the fragment is not attached, so this must only be called while it is
 * attached.
 */
fun Fragment.errorToast(
        title: String,
        message: String? = null,
        length: Int = Toast.LENGTH_LONG,
        gravity: Int = Gravity.TOP or Gravity.FILL_HORIZONTAL
) = requireActivity().errorToast(title, message, length, gravity)


/**
 * The title is always the generic error string, and a null resource message gets the unknown-error
 * fallback above.
 */
fun Fragment.errorToast(resource: Resource<*>) =
        errorToast(getString(R.string.error), resource.message)

fun Fragment.missingWeatherToast(
        length: Int = Toast.LENGTH_SHORT,
        gravity: Int = Gravity.TOP or Gravity.FILL_HORIZONTAL
) {
    val layout = layoutInflater.inflate(R.layout.missing_weather_toast, null)
    with(Toast(requireActivity().applicationContext)) {
        setGravity(gravity, 0, 0)
        duration = length
        view = layout
        show()
    }
}

/**
 * Walks up the parent chain, and tailrec turns the recursion into a loop. The match is on the
 * exact class, so a subclass of clazz is skipped, and null is returned once the top-level fragment
 * is passed.
 */
tailrec fun <T : Any> Fragment.findParentFragment(clazz: KClass<T>): T? =
        if (parentFragment != null) {
            if (parentFragment!!::class == clazz) parentFragment as T
            else parentFragment!!.findParentFragment(clazz)
        } else null

fun Fragment.getWindowHeight(): Int {
    val displayMetrics = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
    // Reports the height of the default display in pixels, not the height of this fragment's view.
    return displayMetrics.heightPixels
}

/**
 * Sets FLAG_NOT_TOUCHABLE on the activity window, which blocks touches for every fragment in it
 * until enableAllTouchEvents clears the flag.
 */
fun Fragment.disableAllTouchEvents() = requireActivity().window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
)

fun Fragment.enableAllTouchEvents() = requireActivity().window.clearFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
)

// Looks up "<name>_<wardrobe>", falling back to the other wardrobes in order.
fun Fragment.getDrawableIdForWardrobe(name: String, wardrobe: String): Int =
        getWardobeSpecificDrawableId(name, requireActivity(), wardrobe)

fun Fragment.launchBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        errorToast(getString(R.string.error), getString(R.string.no_browser_error))
    }
}

/**
 * Targets the Play Store app package directly; if it is absent, the web listing opens through
 * launchBrowser, which shows an error toast when no browser exists either.
 */
fun Fragment.launchPlayStore(packageName: String = requireActivity().packageName) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("market://details?id=$packageName")
        setPackage("com.android.vending")
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        launchBrowser("https://play.google.com/store/apps/details?id=$packageName")
    }
}

fun Dialog.disableAllTouchEvents() {
    // A dialog without a window is silently left touchable.
    window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

fun Dialog.enableAllTouchEvents() {
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * Returns null when no button is checked; otherwise the result is one-based by default, so the
 * first child gives 1, or 0 when zeroIndexed. A checked view that is not a direct child gives -1
 * from indexOfChild, which becomes 0 in one-based mode.
 */
fun MaterialButtonToggleGroup.indexOfCheckedButton(zeroIndexed: Boolean = false): Int? =
        if (checkedButtonId == View.NO_ID) null
        else indexOfChild(findViewById(checkedButtonId)).run {
            if (!zeroIndexed) this + 1 else this
        }

fun View.fadeIn(parent: ViewGroup, duration: Long = 600L) {
    val fade = Fade().apply {
        setDuration(duration)
        addTarget(this@fadeIn)
    }
    // The transition must start before the visibility change so it can capture the start state;
    // the fade is limited to this view.
    TransitionManager.beginDelayedTransition(parent, fade)
    this.visibility = View.VISIBLE
}

@RequiresApi(Build.VERSION_CODES.M)
fun View.setLightStatusBar() {
    var flags = systemUiVisibility
    // OR adds only the light-status-bar bit and keeps every other flag already set.
    flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    systemUiVisibility = flags
}

@RequiresApi(Build.VERSION_CODES.M)
fun View.clearLightStatusBar() {
    var flags = systemUiVisibility
    // AND with the inverted bit clears only that flag.
    flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    systemUiVisibility = flags
}

fun HorizontalScrollView.isViewFullyVisible(view: View): Boolean {
    val scrollBounds = Rect()
    getDrawingRect(scrollBounds)
    val left = view.left
    val right = left + view.width
    // Both comparisons are strict, so a view touching an edge counts as hidden: with scroll bounds
    // 0..400, a view at left 0 and width 100 fails because 0 < 0 is false.
    return scrollBounds.left < left && scrollBounds.right > right
}

fun Fragment.showListManager(
        mode: ListManager.Mode,
        autoSaveOnClose: Boolean,
        outfit: Outfit?
) {
    // Only one ListManager may exist among the child fragments; a call made while one is shown is
    // ignored.
    val dialogs = childFragmentManager.fragments.filterIsInstance<ListManager>()
    if (dialogs.isEmpty()) {
        val dialog = ListManager.newInstance(mode, autoSaveOnClose, outfit?.asBaseOutfit())
        dialog.show(childFragmentManager, dialog.tag)
    }
}

fun Fragment.showPlansDialog(offering: Offering? = null) {
    // Returns silently while customer info has not loaded yet. The casts require the host activity
    // to be MainActivity.
    val customerInfo = (requireActivity() as MainActivity).userRepository
            .observeCustomerInfo().value ?: return
    val profile = (requireActivity() as MainActivity).userRepository.observeProfile().value
    // manageAt picks the platform from the customer info and the profile's registration source,
    // which may be null. Google shows the in-app paywall with the given offering, which may also
    // be null.
    when (customerInfo.manageAt(profile?.registrationSource)) {
        SubscriptionPlatform.Google -> (requireActivity() as MainActivity).showPaywall(offering)
        SubscriptionPlatform.Apple ->
            launchBrowser(getString(R.string.apple_management_url))
        SubscriptionPlatform.Web -> {
            val activity = (requireActivity() as MainActivity)
            // Runs in the view lifecycle scope, so the token request is cancelled when the
            // fragment's view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val response = activity.userRepository.createOneTimeToken()
                if (response.status == Resource.Status.SUCCESS) {
                    // The URL comes from formatting the string resource with the web host and the
                    // one-time token from the successful response.
                    val url = getString(
                            R.string.membership_plans_url,
                            "https://app.calvenix.com",
                            response.data!!.token
                    )
                    launchBrowser(url)
                } else {
                    // Any status other than success shows the response's message through the
                    // generic error toast.
                    errorToast(response)
                }
            }
        }
        else -> return
    }
}

fun Fragment.showPlansDialog(offeringId: String) {
    // Offerings arrive asynchronously; if offeringId is not among them, the lookup yields null and
    // the paywall is opened with no specific offering.
    Purchases.sharedInstance.getOfferingsWith(
            onSuccess = { showPlansDialog(it[offeringId]) }
    )
}


fun Fragment.showUpgradeDialog(feature: UpgradeDialogType) {
    // Uses the same duplicate guard as showListManager, so only one UpgradeDialog is shown at a
    // time.
    val dialogs = childFragmentManager.fragments.filterIsInstance<UpgradeDialog>()
    if (dialogs.isEmpty()) {
        val dialog = UpgradeDialog.newInstance(feature)
        dialog.show(childFragmentManager, dialog.tag)
    }
}

fun Fragment.showFreeOutfitsDialog() {
    val dialogs = childFragmentManager.fragments.filterIsInstance<FreeOutfitProgressDialog>()
    if (dialogs.isEmpty()) {
        val dialog = FreeOutfitProgressDialog()
        dialog.show(childFragmentManager, dialog.tag)
    }
}

/**
 * Passes the blur and icon settings straight to blurAndOverlay with the lock drawable fixed; the
 * annotation limits iconSize to the range 1 to 100.
 */
fun ViewGroup.showLock(
        blurRadius: Int = 12,
        blurScale: Int = 4,
        @androidx.annotation.IntRange(from = 1, to = 100)
        iconSize: Int = 50,
        @ColorInt bgColor: Int = Color.WHITE
) = blurAndOverlay(
        blurRadius,
        blurScale,
        R.drawable.ic_lock,
        iconSize,
        bgColor = bgColor
)
