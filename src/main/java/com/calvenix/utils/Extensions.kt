package com.calvenix.utils

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import com.calvenix.CalvenixApplication
import com.calvenix.R
import com.calvenix.data.Capsule
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.IOException
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import retrofit2.HttpException

/**
 * The message shown to the user for a failed request or task; tag names the failing call in the
 * log. A server error body's own message wins; otherwise a generic message, with the HTTP code
 * when there is one.
 */
fun Exception.getErrorMessage(tag: String): String {
    Log.w(tag, "Error: $message", this)
    val resources = CalvenixApplication.resources
    return when (this) {
        is HttpException -> {
            val body = try {
                response()?.errorBody()?.string()
            } catch (e: IOException) {
                null
            }
            body?.let { errorBodyMessage(it) }
                ?: resources.getString(R.string.unknown_error_with_details, code().toString())
        }
        is IOException -> resources.getString(R.string.unknown_error)
        else -> localizedMessage?.takeIf { it.isNotBlank() } ?: resources.getString(R.string.unknown_error)
    }
}

@JvmName("getErrorMessageOf")
fun getErrorMessage(e: Exception, tag: String): String = e.getErrorMessage(tag)

/**
 * Reads {"detail": "…"}, {"error": "…"}, {"message": "…"} or a field map such as
 * {"email": ["…"]}, taking the first text found.
 */
private fun errorBodyMessage(body: String): String? {
    fun firstText(element: JsonElement?): String? = when {
        element == null || element.isJsonNull -> null
        element.isJsonPrimitive -> element.asString.takeIf { it.isNotBlank() }
        element.isJsonArray -> element.asJsonArray.firstNotNullOfOrNull { firstText(it) }
        else -> element.asJsonObject.let { obj ->
            listOf("detail", "error", "message").firstNotNullOfOrNull { firstText(obj.get(it)) }
                ?: obj.entrySet().firstNotNullOfOrNull { firstText(it.value) }
        }
    }
    return try {
        firstText(JsonParser.parseString(body))
    } catch (e: Exception) {
        null
    }
}

/**
 * Like subList, but the bounds are clamped to the list, so a short list gives what it has.
 */
fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    val from = fromIndex.coerceIn(0, size)
    return subList(from, toIndex.coerceIn(from, size))
}

/**
 * Reads the named property by reflection; R is the caller's expected type, nullable when the
 * property may be null.
 */
@Suppress("UNCHECKED_CAST")
fun <R> Any.readInstanceProperty(propertyName: String): R {
    val property = this::class.memberProperties.first { it.name == propertyName } as KProperty1<Any, *>
    return property.get(this) as R
}

/**
 * Sets the named var property by reflection.
 */
@Suppress("UNCHECKED_CAST")
fun Any.writeInstanceProperty(propertyName: String, value: Any?) {
    val property = this::class.memberProperties.first { it.name == propertyName } as KMutableProperty1<Any, Any?>
    property.set(this, value)
}

/**
 * A file path or a file:/content: URI, as opposed to a web address.
 */
fun String.isLocalUrl(): Boolean = when (Uri.parse(this).scheme) {
    null, "file", "content" -> true
    else -> false
}

/**
 * Dp to whole pixels with the system display metrics.
 */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Looks up the drawable "<name>_<wardrobe>", falling back to the other wardrobes in order.
 */
fun getWardobeSpecificDrawableId(name: String, context: Context, wardrobe: String): Int {
    // An unknown wardrobe value searches "both" first.
    val wardrobeOrder = when (wardrobe) {
        "men" -> arrayOf("men", "both", "women")
        "women" -> arrayOf("women", "both", "men")
        else -> arrayOf("both", "men", "women")
    }
    for (w in wardrobeOrder) {
        val resId = context.resources.getIdentifier("${name}_$w", "drawable", context.packageName)
        if (resId != 0) return resId
    }
    // Zero means no drawable matched in any wardrobe, the same value getIdentifier uses for not
    // found.
    return 0
}

/**
 * Capsule names for one line, the selected capsule first: "Work, Travel" or
 * "Work, Travel +2 more" when there are more than two.
 */
fun toString(capsules: List<Capsule>, selectedId: String?, moreLabel: String): String {
    val ordered = capsules.sortedByDescending { it.id == selectedId }
    val shown = ordered.take(2).joinToString(", ") { it.name }
    val rest = ordered.size - 2
    return if (rest > 0) "$shown +$rest $moreLabel" else shown
}
