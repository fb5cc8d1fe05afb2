/*
 * Shows a one-time rating dialog once the logged-outfit count in AppState reaches a threshold.
 * Agreeing tries the Play Store app, then the store's web page, then shows an error toast.
 */
package com.calvenix.ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.calvenix.R
import com.calvenix.data.AppState
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks once, after the user has logged a few outfits, whether they would rate the app, and opens
 * its Play Store page if they agree.
 */
class ReviewPrompter(private val activity: Activity, private val appState: AppState) {

    companion object {
        private const val LOGGED_OUTFIT_PROMPT = "review_prompt_logged_outfit"
        private const val LOGGED_OUTFITS_BEFORE_PROMPT = 3
    }

    fun loggedOutfitPrompt() {
        // For example, with a count of 2 nothing happens; at 3 or more the dialog shows if this
        // prompt was never marked seen.
        if (appState.loggedCount < LOGGED_OUTFITS_BEFORE_PROMPT || appState.hasSeenReviewPrompt(LOGGED_OUTFIT_PROMPT)) return
        // Marked before showing, so dismissing or declining also prevents a second prompt.
        appState.setHasSeenReviewPrompt(LOGGED_OUTFIT_PROMPT)
        MaterialAlertDialogBuilder(activity, R.style.Calvenix_MaterialComponents_MaterialAlertDialog)
            .setTitle(R.string.review_prompt_title)
            .setMessage(R.string.review_prompt_message)
            .setPositiveButton(R.string.review_prompt_rate) { _, _ -> openStorePage() }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    private fun openStorePage() {
        val packageName = activity.packageName
        // Pinned to the Play Store package; without it, startActivity throws and the web address
        // is tried.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .setPackage("com.android.vending")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                activity.errorToast(activity.getString(R.string.error), activity.getString(R.string.no_browser_error))
            }
        }
    }
}
