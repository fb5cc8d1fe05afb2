package com.calvenix.ui.common

/**
 * Implemented by the view holders of section headers that StickyHeaderDecoration pins to the top
 * of the list. The id names the section the header stands for.
 */
interface StickyHeader {
    fun getStickyId(): String
}
