// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components

/** A line of text in the chart's bottom right corner; nothing is drawn while it is empty. */
class Description {
    var text = "Description Label"
}
