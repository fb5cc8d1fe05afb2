package com.calvenix.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.calvenix.data.ClosetCategory
import com.calvenix.data.WeatherOverride
import com.calvenix.data.source.local.ItemStyleData
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.InputStreamReader

/**
 * App-wide lookups that need a Context: strings, the closet categories and item style data read
 * from the assets, the weather override presets and the location permission.
 */
class Utils private constructor(context: Context) {

    companion object : SingletonHolder<Utils, Context>(::Utils) {
        private const val MENU_ASSET = "menu.json"
        private const val STYLE_DATA_ASSET = "style_data.json"
    }

    private val context: Context = context.applicationContext ?: context

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
        context.resources.getString(resId, *formatArgs)

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(resId, quantity, *formatArgs)

    /**
     * The top-level categories of menu.json, in menu order.
     */
    val closetCategories: List<ClosetCategory> by lazy {
        readAsset(MENU_ASSET) { reader ->
            JsonParser.parseReader(reader).asJsonObject
                .getAsJsonObject("category")
                .getAsJsonArray("menu")
                .map { it.asJsonObject }
                .map { element ->
                    ClosetCategory(
                        element.get("tag").asString,
                        element.get("displayName").asString,
                        element.getAsJsonArray("excludedWardrobes")
                            ?.map { it.asString }
                            .orEmpty()
                            .toMutableList()
                    )
                }
        }
    }

    /**
     * Shared and read-only by convention.
     */
    val styleData: ItemStyleData by lazy { loadStyleData() }

    /**
     * A fresh copy on every read, for callers that narrow the attribute options in place.
     */
    val mutableStyleData: ItemStyleData
        get() = loadStyleData()

    /**
     * Temperature ranges (Fahrenheit) the user can pick instead of the local forecast, coldest
     * first.
     */
    val weatherOverrides: List<WeatherOverride> = listOf(
        WeatherOverride(-20, 32, "Freezing (below 32°F)", "Freezing (below 0°C)"),
        WeatherOverride(32, 50, "Cold (32–50°F)", "Cold (0–10°C)"),
        WeatherOverride(50, 65, "Cool (50–65°F)", "Cool (10–18°C)"),
        WeatherOverride(65, 80, "Warm (65–80°F)", "Warm (18–27°C)"),
        WeatherOverride(80, 110, "Hot (above 80°F)", "Hot (above 27°C)")
    )

    val isLocationAccessGranted: Boolean
        get() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    private fun loadStyleData(): ItemStyleData =
        readAsset(STYLE_DATA_ASSET) { Gson().fromJson(it, ItemStyleData::class.java) }

    private fun <T> readAsset(name: String, parse: (InputStreamReader) -> T): T =
        InputStreamReader(context.assets.open(name)).use(parse)
}
