/*
 * Holds the one required argument, a ShoppingItem, for the shopping item detail destination, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "item". Writers store it as
 * Parcelable when ShoppingItem implements that interface, and as Serializable otherwise. Readers
 * accept either form. A missing key or a null value raises IllegalArgumentException. The checks
 * look only at the fixed ShoppingItem class, so every call takes the same branch.
 */
package com.calvenix.ui.shopping

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.calvenix.data.ShoppingItem

import java.io.Serializable

data class ShoppingItemDetailArgs(
  val item: ShoppingItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    // Same key and branch order as toBundle, so fromSavedStateHandle reads back what this writes.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ShoppingItem::class.java)) {
      result.set("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShoppingItem::class.java)) {
      result.set("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(ShoppingItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShoppingItemDetailArgs {
      // The class loader must be set before get so the bundle can rebuild a parcelled
      // ShoppingItem.
      bundle.setClassLoader(ShoppingItemDetailArgs::class.java.classLoader)
      val __item : ShoppingItem?
      if (bundle.containsKey("item")) {
        if (Parcelable::class.java.isAssignableFrom(ShoppingItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ShoppingItem::class.java)) {
          // Any other type stored under "item" fails this cast with ClassCastException.
          __item = bundle.get("item") as ShoppingItem?
        } else {
          throw UnsupportedOperationException(ShoppingItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null gets a different error from a missing key.
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return ShoppingItemDetailArgs(__item)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShoppingItemDetailArgs {
      val __item : ShoppingItem?
      if (savedStateHandle.contains("item")) {
        if (Parcelable::class.java.isAssignableFrom(ShoppingItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ShoppingItem::class.java)) {
          // Unlike the Bundle path, no class loader is set here; the value is read straight from
          // the handle.
          __item = savedStateHandle.get<ShoppingItem?>("item")
        } else {
          throw UnsupportedOperationException(ShoppingItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return ShoppingItemDetailArgs(__item)
    }
  }
}
