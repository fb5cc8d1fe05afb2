/*
 * Checks how DeepLink turns a view intent into a typed link with an optional value, and falls back
 * to the clipboard when the intent has none. An intent's link is read only once: DeepLink.from
 * leaves the intent with no data, so the same link cannot be handled twice. Paths it does not know
 * give Type.None.
 */
package com.calvenix.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun intentUriWinsAndIsClearedOnce() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/stylist-invite?uuid=abc"))
        assertEquals(DeepLink(DeepLink.Type.StylistInvite, "abc"), DeepLink.from(ctx, intent))
        // The intent's data is now null, so a second read of this intent finds no link.
        assertNull(intent.data)
        assertEquals(DeepLink.Type.Open, DeepLink.fromUri(Uri.parse("x://h/open?tab=closet")).type)
        assertEquals(DeepLink.Type.None, DeepLink.fromUri(Uri.parse("x://h/elsewhere")).type)
    }

    @Test
    fun clipboardIsReadWhenTheIntentHasNoLink() {
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://app.example/plans"))
        assertEquals(DeepLink.Type.Plans, DeepLink.from(ctx, Intent()).type)
        // Once the clipboard is cleared, an empty intent gives None even though a link was copied
        // above.
        DeepLink.clearClipboard(ctx)
        assertEquals(DeepLink.Type.None, DeepLink.from(ctx, Intent()).type)
    }
}
