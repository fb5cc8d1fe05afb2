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
   * Returns and removes the entry below the top, e.g. [1, 2, 3] gives 2 and leaves [1, 3].
   */
  fun popPrevious(): Int {
    // return previous tab
    val tab = if (!isEmpty) stack[stack.size - 2] else -1
    //remove previous tab
    if (!isEmpty) stack.removeAt(stack.size - 2)

    return tab
  }

  fun clear() = stack.clear()
}
