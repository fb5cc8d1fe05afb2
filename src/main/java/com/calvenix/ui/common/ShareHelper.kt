package com.calvenix.ui.common

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Opens the system share sheet from a fragment, for a text or for a picture of a view.
 */
class ShareHelper(private val fragment: Fragment) {

    companion object {
        private const val AUTHORITY = "com.calvenix.fileprovider"
    }

    fun share(text: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        fragment.startActivity(Intent.createChooser(intent, title))
    }

    /**
     * The view must already be measured and laid out. With includeMessage the message goes along
     * with the picture; it is the share sheet's title either way.
     */
    fun share(message: String, view: View, includeMessage: Boolean) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        val context = fragment.requireContext()
        val dir = File(context.cacheDir, "images").apply { mkdirs() }
        val file = File(dir, "share.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, AUTHORITY, file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (includeMessage) intent.putExtra(Intent.EXTRA_TEXT, message)
        fragment.startActivity(Intent.createChooser(intent, message))
    }
}
