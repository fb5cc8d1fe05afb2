package com.calvenix.ui.navigation

import java.io.Serializable
import java.util.ArrayList

//Simple stack to keep track & revert to previous tabs
class TabHistory : Serializable {
  private val stack = ArrayList<Int>()

  private val isEmpty: Boolean
    get() = stack.size == 0

  val size: Int
    get() = stack.size

  val current: Int
    get() = if (isEmpty) -1 else stack[stack.size - 1]

  fun push(entry: Int) {
    stack.add(entry)
  }

  /**
   * Removes the top and returns the entry below it, e.g. [1, 2, 3] gives 2 and leaves [1, 2].
   */
  fun popPrevious(): Int {
    // return previous tab
    val tab = if (!isEmpty) stack[stack.size - 2] else -1
    //remove current tab
    if (!isEmpty) stack.removeAt(stack.size - 1)

    return tab
  }

  fun clear() = stack.clear()
}
