// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components

/** A row under the chart naming each slice beside a swatch of its colour. */
class Legend {
    var isEnabled = true
}
