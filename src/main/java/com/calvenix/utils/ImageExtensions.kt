package com.calvenix.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import jp.wasabeef.glide.transformations.internal.FastBlur
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

private const val MAX_UPLOAD_SIZE = 1600

/**
 * Decodes the photo at path (a file path or a file:/content: URI), turns it upright, scales its
 * long side down to at most 1600 px and writes it to a new file in the cache folder: JPEG, or PNG
 * when the image has transparency. Call it off the main thread.
 */
@Throws(IOException::class)
fun prepareImageForUpload(fragment: Fragment, path: String): File {
    val context = fragment.requireContext()
    val open = { openImage(context, path) }

    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    open().use { BitmapFactory.decodeStream(it, null, bounds) }
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not an image: $path")

    var sampleSize = 1
    while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_UPLOAD_SIZE) {
        sampleSize *= 2
    }
    val decoded = open().use {
        BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
    } ?: throw IOException("Not an image: $path")

    val exif = try {
        open().use { ExifInterface(it) }
    } catch (e: IOException) {
        null
    }
    val matrix = Matrix()
    exif?.let {
        if (it.isFlipped) matrix.postScale(-1f, 1f)
        matrix.postRotate(it.rotationDegrees.toFloat())
    }
    val longSide = max(decoded.width, decoded.height)
    if (longSide > MAX_UPLOAD_SIZE) {
        val scale = MAX_UPLOAD_SIZE.toFloat() / longSide
        matrix.postScale(scale, scale)
    }
    val result = if (matrix.isIdentity) decoded
    else Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)

    val png = result.hasAlpha()
    val file = File.createTempFile("upload_", if (png) ".png" else ".jpg", context.cacheDir)
    FileOutputStream(file).use {
        result.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 85, it)
    }
    return file
}

private fun openImage(context: Context, path: String): InputStream {
    val uri = Uri.parse(path)
    return when (uri.scheme) {
        "content", "file" -> context.contentResolver.openInputStream(uri)
            ?: throw IOException("Cannot open $path")
        else -> FileInputStream(path)
    }
}

/**
 * The largest centred square of bitmap, scaled to size x size.
 */
fun cropCenterSquare(bitmap: Bitmap, size: Int): Bitmap {
    val side = min(bitmap.width, bitmap.height)
    val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    return if (size <= 0 || size == side) square else Bitmap.createScaledBitmap(square, size, size, true)
}

/**
 * Covers the group with a blurred picture of itself and the icon in the middle, iconSize dp
 * wide. The picture is taken at 1/blurScale size on a bgColor ground and blurred with blurRadius.
 * Calling it again replaces the cover; unblur removes it.
 */
fun ViewGroup.blurAndOverlay(
    blurRadius: Int,
    blurScale: Int,
    @DrawableRes icon: Int,
    iconSize: Int,
    @ColorInt bgColor: Int = Color.WHITE
) {
    doOnLayout {
        overlay.clear()
        if (width == 0 || height == 0) return@doOnLayout

        val scale = max(blurScale, 1)
        val bitmap = Bitmap.createBitmap(max(width / scale, 1), max(height / scale, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(bitmap.width.toFloat() / width, bitmap.height.toFloat() / height)
        canvas.drawColor(bgColor)
        draw(canvas)
        val blurred = if (blurRadius > 0) FastBlur.blur(bitmap, blurRadius, true) ?: bitmap else bitmap

        overlay.add(BitmapDrawable(resources, blurred).apply { setBounds(0, 0, width, height) })
        ContextCompat.getDrawable(context, icon)?.mutate()?.let { drawable ->
            val size = min(dpToPx(iconSize.toFloat()), min(width, height))
            val left = ((width - size) / 2f).roundToInt()
            val top = ((height - size) / 2f).roundToInt()
            drawable.setBounds(left, top, left + size, top + size)
            overlay.add(drawable)
        }
    }
}

fun ViewGroup.unblur() {
    overlay.clear()
}
