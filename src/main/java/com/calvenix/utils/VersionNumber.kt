/*
 * Holds a three-part version, orders versions field by field, and parses strings of exactly three
 * dot-separated numbers of one to three digits each.
 */
package com.calvenix.utils

data class VersionNumber(
  val major: Int,
  val minor: Int,
  val patch: Int,
) : Comparable<VersionNumber> {
  override fun compareTo(other: VersionNumber): Int {
    return when {
      // Major decides first, then minor, then patch; parsed parts never exceed 999, so these
      // differences cannot overflow.
      major != other.major -> major - other.major
      minor != other.minor -> minor - other.minor
      patch != other.patch -> patch - other.patch
      else -> 0
    }
  }

  override fun toString(): String {
    return "$major.$minor.$patch"
  }
}


fun String.toVersionNumber(): VersionNumber {
  val pattern = Regex("([0-9]{1,3})\\.([0-9]{1,3})\\.([0-9]{1,3})")
  // matchEntire rejects surrounding text, so "1.2.3-beta" throws.
  return pattern.matchEntire(this)?.let {
    val (major, minor, patch) = it.destructured
    VersionNumber(major.toInt(), minor.toInt(), patch.toInt())
  } ?: throw IllegalArgumentException("Invalid version '$this'")
}
