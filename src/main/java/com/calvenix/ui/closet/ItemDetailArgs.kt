/*
 * Carries one Item as a navigation argument, packed into a Bundle under the key "item".
 */
package com.calvenix.ui.closet

import android.os.Bundle
import androidx.navigation.NavArgs
import com.calvenix.data.Item
import java.io.Serializable

data class ItemDetailArgs(
  val item: Item
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The cast requires the Item at runtime to be Serializable.
    result.putSerializable("item", this.item as Serializable)
    return result
  }
}
