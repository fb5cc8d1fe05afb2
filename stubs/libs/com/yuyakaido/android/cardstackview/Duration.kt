// Stand-in for CardStackView's Duration (com.yuyakaido.android:card-stack-view): only the members this app calls.
package com.yuyakaido.android.cardstackview

enum class Duration(val duration: Int) {
    Fast(100),
    Normal(200),
    Slow(500)
}
