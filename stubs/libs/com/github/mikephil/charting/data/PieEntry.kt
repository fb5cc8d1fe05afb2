// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.data

/** One slice: its [value] and the [label] written beside it. */
class PieEntry(val value: Float, val label: String?)
