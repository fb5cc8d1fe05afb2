package com.calvenix.data

/**
 * Which clothes a profile uses. The constant names are the values stored in Profile.wardrobe and
 * sent to the server.
 */
enum class Wardrobe {
    women,
    men,
    both
}
