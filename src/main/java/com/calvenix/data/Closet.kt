/*
 * Groups one user's profile, items, capsules and storage, which Room loads by matching their
 * columns against userId. Capsules hold only item ids. The lookup methods turn those ids back into
 * Item objects from the items list and use storage to decide which items are set aside.
 */
package com.calvenix.data

import androidx.room.Relation
import java.io.Serializable

data class Closet(
		@Relation(parentColumn = "userId", entityColumn = "id") val profile: Profile?,
		@Relation(parentColumn = "userId", entityColumn = "userId") var items: MutableList<Item>,
		@Relation(parentColumn = "userId", entityColumn = "userId") var capsules: MutableList<Capsule>,
		@Relation(parentColumn = "userId", entityColumn = "userId") var storage: Storage?) : Serializable {

	// The owner's id, read from the capsule rows the DAO selects; the relations hang on it.
	var userId: Int = 0

	/**
	 * Stays null if no capsule has the id "closet".
	 */
	val closet: Capsule?
		get() = getCapsule("closet")

	fun getCapsule(id: String): Capsule? = capsules.find { it.id == id }

	fun getCapsuleItems(id: String): MutableList<Item> {
		val capsule = getCapsule(id)
		return if (capsule != null) {
			getCapsuleItems(capsule)
		} else {
			mutableListOf()
		}
	}

	// Items that are currently in storage are left out of the capsule.
	fun getCapsuleItems(capsule: Capsule): MutableList<Item> = capsule
			.items
			?.mapNotNull {
				// If no item matches a capsule id, or the match is in storage, mapNotNull drops
				// that id, so the result can be shorter than capsule.items.
				items.find { item ->
					item.id == it
							&& (storage?.items?.contains(item.id) != true)
				}
			}?.toMutableList() ?: mutableListOf()

	val storageItems: MutableList<Item>
		get() = items.filter { storage?.items?.contains(it.id) == true }.toMutableList()

	fun whatCapsulesAmIIn(item: Item): List<Capsule> = capsuleContainership(item)
			.filter { (_, value) -> value }
			.keys
			.toList()

	/**
	 * An item counts as contained only if the capsule has the same userId and lists the item's id.
	 * Capsules that are equal as map keys collapse into one entry.
	 */
	fun capsuleContainership(item: Item): Map<Capsule, Boolean> = capsules
			.associate { it to (it.userId == item.userId && it.items?.contains(item.id) == true) }
			.toMap()
}
