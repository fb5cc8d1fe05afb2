// Stand-in for CardStackView's Direction (com.yuyakaido.android:card-stack-view): only the members this app calls.
package com.yuyakaido.android.cardstackview

enum class Direction {
    Left, Right, Top, Bottom;

    val isHorizontal: Boolean get() = this == Left || this == Right
}
