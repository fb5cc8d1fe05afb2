/*
 * Turns app deep links into a type plus an optional string payload. from() reads the launching
 * intent's URI first and falls back to the first clipboard item only when that gives None. By
 * default a recognised intent URI is removed from the intent, so reading the same intent again
 * gives None. Only the URI path is matched, so scheme and host are ignored, and unknown paths give
 * None. Clearing the clipboard is a separate call, so callers decide when a clipboard link has
 * been used.
 */
package com.calvenix.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

data class DeepLink(val type: Type, val data: Any? = null) {

    enum class Type {
        /* /open?tab=... */
        Open,
        /* /plans */
        Plans,
        /* /stylist-invite?uuid=... */
        StylistInvite,

        None
    }

    fun isNone(): Boolean = type == Type.None

    /**
     * Null when data is not a String, as with Plans, which carries none.
     */
    val stringData get() = data as? String

    companion object {
        fun none() = DeepLink(Type.None)

        fun from(ctx: Context, intent: Intent?, clearIntent: Boolean = true): DeepLink {
            intent ?: return none()

            // Prefer the URI carried by the intent.
            var link =
                if (intent.action != null && intent.data != null) fromUri(intent.data)
                else none()

            // Otherwise fall back to a deep link found on the clipboard.
            if (link.isNone()) {
                // The clipboard is also tried when the intent's URI has an unknown path.
                link = fromClipboard(ctx)
            }
            else if (clearIntent) {
                // Clear the intent URI so the same link isn't handled again.
                intent.data = null
            }

            return link
        }

        fun fromUri(uri: Uri?): DeepLink {
            uri ?: return none()

            // For example, a path of /open with query tab=home gives Open with "home"; a missing
            // parameter gives null data.
            return when (uri.path) {
                    "/open" -> DeepLink(Type.Open, uri.getQueryParameter("tab"))
                    "/plans" -> DeepLink(Type.Plans)
                    "/stylist-invite" -> DeepLink(Type.StylistInvite, uri.getQueryParameter("uuid"))
                    else -> return DeepLink(Type.None)
                }
            }

        fun fromClipboard(ctx: Context): DeepLink {
            ((ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.primaryClip)
                ?.run {
                    if (itemCount > 0) {
                        // Only the first clip item is read; an item without text gives None.
                        getItemAt(0).text?.let { return fromUri(Uri.parse(it.toString())) }
                    }
                }

            return none()
        }

        /**
         * Sets the clipboard to an empty value.
         */
        fun clearClipboard(ctx: Context) {
            (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }

    /**
     * The payload is left out for None.
     */
    override fun toString() = if (isNone()) "None" else "$type: $data"
}
