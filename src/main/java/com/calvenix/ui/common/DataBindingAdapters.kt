/*
 * Data binding adapters that map layout attributes onto view properties. They set error text, load
 * images by URL through Glide, look up drawables by resource name and toggle visibility.
 * visibleOrGone removes the view from layout when false, while visible keeps its space by using
 * INVISIBLE.
 */
package com.calvenix.ui.common

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import com.calvenix.GlideApp
import com.calvenix.ui.widget.AvatarImageView
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("errorText")
fun TextInputLayout.setErrorMessage(errorMessage: String?) {
    error = errorMessage
}

/**
 * also is not null-guarded, so a null url still reaches Glide.
 */
@Suppress("DEPRECATION")
@BindingAdapter("imageUrl")
fun ImageView.setImageUrl(url: String?) {
    // Force the https:// protocol for every URL.
    url?.replace("http://", "https://").also { GlideApp.with(context).load(it).into(this) }
}

// AvatarImageView's image URL should be set by calling setData(photoUrl, name).
@Suppress("UNUSED_PARAMETER")
fun AvatarImageView.setImageUrl(url: String?) {
    // Throws on every call, so avatar images must be set through setData.
    throw RuntimeException("Use setData(photoUrl, name).")
}

@BindingAdapter("drawableImageName")
fun ImageView.setDrawableImageName(name: String?) {
    if (name != null) {
        // Looks up the drawable id from its name at run time, in the app's own package.
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        val drawable = ContextCompat.getDrawable(context, id)
        this.setImageDrawable(drawable)
    } else {
        // A null name clears the image.
        this.setImageDrawable(null)
    }
}

@BindingAdapter("visibleOrGone")
infix fun View.setVisibleOrGone(show: Boolean) {
    this.visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * The argument form many screens call.
 */
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, show: Boolean) = view.setVisibleOrGone(show)

/**
 * Reads the ObservableBoolean's value when the binding runs.
 */
@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(show: ObservableBoolean) {
    this.visibility = if (show.get()) View.VISIBLE else View.GONE
}

/**
 * Unlike visibleOrGone, a hidden view still takes up its space.
 */
@BindingAdapter("visible")
fun View.setVisible(show: Boolean) {
    this.visibility = if (show) View.VISIBLE else View.INVISIBLE
}
