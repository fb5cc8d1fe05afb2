/*
 * A logged outfit entry holding its date, capsule, outfit, photos and optional weather; a logged
 * date in the future marks it as scheduled.
 */
package com.calvenix.data

import com.calvenix.data.source.remote.Weather
import com.calvenix.utils.isInFuture
import java.io.Serializable
import java.util.Date

data class HistoryOutfitItem(
    val uuid: String,
    val outfitId: String,
    val logged: Date,
    val capsule: String,
    var outfit: BaseOutfit,
    val photos: List<LoggedPhoto>,
    val weather: Weather?
) : Serializable {

  val isScheduled: Boolean get() = isInFuture(logged)

  /**
   * Equality and hashCode use only uuid, so entries with the same uuid but different outfits count
   * as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false
    return uuid == (other as HistoryOutfitItem).uuid
  }

  override fun hashCode(): Int {
    return uuid.hashCode()
  }
}
