package com.calvenix.data.source.remote

/**
 * The names are stored in Profile.temperature, so they stay lower case.
 */
enum class Temperature {
    fahrenheit,
    celsius
}
