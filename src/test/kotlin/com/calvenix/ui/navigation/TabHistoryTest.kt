/*
 * Checks TabHistory as a stack: after pushing 1, 2 and 3, popPrevious drops 3 and returns 2, and a
 * second call leaves 1 as the only entry and the current one.
 */
package com.calvenix.ui.navigation

import org.junit.Assert.assertEquals
import org.junit.Test

class TabHistoryTest {
    @Test
    fun popPreviousDropsTheTopAndReturnsTheEntryBelowIt() {
        val history = TabHistory()
        listOf(1, 2, 3).forEach { history.push(it) }
        assertEquals(2, history.popPrevious())
        assertEquals(2, history.current)
        assertEquals(1, history.popPrevious())
        assertEquals(1, history.size)
        assertEquals(1, history.current)
    }
}
