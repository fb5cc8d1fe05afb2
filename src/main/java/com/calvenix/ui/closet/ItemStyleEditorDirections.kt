/*
 * A navigation action that opens the complete view of a shopping item and passes it as the "item"
 * argument. The private constructor leaves the companion factory as the only way to create it.
 */
package com.calvenix.ui.closet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvenix.R
import com.calvenix.data.ShoppingItem
import java.io.Serializable

class ItemStyleEditorDirections private constructor() {
  private data class ShowCompleteItem(
    val item: ShoppingItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.showCompleteItem

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The bundle type is chosen by checking ShoppingItem's class at runtime, trying Parcelable
      // first and then Serializable; any other type throws when the arguments are built.
      if (Parcelable::class.java.isAssignableFrom(ShoppingItem::class.java)) {
        result.putParcelable("item", this.item as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShoppingItem::class.java)) {
        result.putSerializable("item", this.item as Serializable)
      } else {
        throw UnsupportedOperationException(ShoppingItem::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun showCompleteItem(item: ShoppingItem): NavDirections = ShowCompleteItem(item)
  }
}
