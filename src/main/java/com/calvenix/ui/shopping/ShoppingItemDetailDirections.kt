/*
 * Builds the navigation actions that leave the shopping item detail screen. Only showCompleteItem
 * carries an argument, packed under "item" with the same Parcelable-first rule as
 * ShoppingItemDetailArgs. The other three are bare action IDs. The private constructor means these
 * are reached only through the companion.
 */
package com.calvenix.ui.shopping

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calvenix.R
import com.calvenix.data.ShoppingItem

import java.io.Serializable

class ShoppingItemDetailDirections private constructor() {
  /**
   * Private, so callers see only the NavDirections returned by showCompleteItem.
   */
  private data class ShowCompleteItem(
    val item: ShoppingItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.showCompleteItem

    /**
     * A new Bundle is built on every call, so later changes to a returned bundle do not reach the
     * next call.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShoppingItem::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingItem::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        } else {
          throw UnsupportedOperationException(ShoppingItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun showAddItem(): NavDirections = ActionOnlyNavDirections(R.id.showAddItem)

    fun showCompleteItem(item: ShoppingItem): NavDirections = ShowCompleteItem(item)

    fun showOutfitPossibilities(): NavDirections = ActionOnlyNavDirections(R.id.showOutfitPossibilities)

    fun showCustomItemTypeSelector(): NavDirections{
      return ActionOnlyNavDirections(R.id.showCustomItemTypeSelector)
    }
  }
}
