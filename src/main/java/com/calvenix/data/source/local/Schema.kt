/*
 * Holds the CREATE TABLE statements that each migration replays to rebuild the local database. The
 * drops and creates run in the map's order. Room checks the resulting tables against its entity
 * definitions after a migration and throws if a column, type, nullability or key differs. Any
 * change to an entity must therefore be copied here exactly.
 */
package com.calvenix.data.source.local

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tables of schema version 40, as Database's entities define them.
 */
object Schema {
    /**
     * linkedMapOf keeps insertion order, so tables are handled in the order listed. A table from
     * an older version that is not a key here is neither dropped nor touched. TEXT columns such as
     * notifications, items, primaryColors and item hold the JSON strings that Converters writes.
     * Date columns such as created and completedAt are INTEGER epoch milliseconds. Capsule and
     * Item use (id, userId) as the key, so one id may appear once per user. Storage alone takes
     * its id from AUTOINCREMENT.
     */
    private val tables = linkedMapOf(
        "profiles" to """
            CREATE TABLE `profiles` (
                `id` INTEGER NOT NULL,
                `uuid` TEXT,
                `name` TEXT,
                `photo` TEXT,
                `email` TEXT,
                `registration_source` TEXT,
                `wardrobe` TEXT,
                `temperature` TEXT,
                `notifications` TEXT NOT NULL,
                `is_stylist` INTEGER NOT NULL,
                `has_stylists` INTEGER NOT NULL,
                `selected_capsule_id` TEXT NOT NULL,
                PRIMARY KEY(`id`)
            )
        """,
        "style_plan_experiences" to """
            CREATE TABLE `style_plan_experiences` (
                `id` INTEGER NOT NULL,
                `user_id` INTEGER NOT NULL,
                `style_plan_item_id` INTEGER NOT NULL,
                `visible` INTEGER NOT NULL,
                `enabled` INTEGER NOT NULL,
                `completed_at` INTEGER,
                `sort_order` INTEGER NOT NULL,
                PRIMARY KEY(`user_id`, `style_plan_item_id`)
            )
        """,
        "Capsule" to """
            CREATE TABLE `Capsule` (
                `id` TEXT NOT NULL,
                `userId` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `items` TEXT,
                `created` INTEGER,
                `isCloset` INTEGER NOT NULL,
                `stats_percentWorn` INTEGER,
                `stats_outfits` INTEGER,
                PRIMARY KEY(`id`, `userId`)
            )
        """,
        "Item" to """
            CREATE TABLE `Item` (
                `id` INTEGER NOT NULL,
                `userId` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `category` TEXT NOT NULL,
                `image` TEXT NOT NULL,
                `silhouette` TEXT,
                `group` TEXT,
                `primaryColors` TEXT,
                `accentColors` TEXT,
                `cut` TEXT,
                `length` TEXT,
                `fabric` TEXT,
                `weight` TEXT,
                `pattern` TEXT,
                `sleeves` TEXT,
                `neck` TEXT,
                `waist` TEXT,
                `love_factor` INTEGER,
                `size` INTEGER,
                `cost` INTEGER,
                `fit` INTEGER,
                `quality` INTEGER,
                `brand` TEXT,
                `costAmount` TEXT,
                PRIMARY KEY(`id`, `userId`)
            )
        """,
        "Storage" to """
            CREATE TABLE `Storage` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `userId` INTEGER NOT NULL,
                `items` TEXT NOT NULL
            )
        """,
        "ShoppingList" to """
            CREATE TABLE `ShoppingList` (
                `id` INTEGER NOT NULL,
                `userId` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `notes` TEXT,
                `item` TEXT,
                `added` INTEGER NOT NULL,
                `completedAt` INTEGER,
                `photo` TEXT,
                `isComplete` INTEGER NOT NULL,
                PRIMARY KEY(`id`)
            )
        """,
        "posts" to """
            CREATE TABLE `posts` (
                `id` INTEGER NOT NULL,
                `title` TEXT NOT NULL,
                `content` TEXT NOT NULL,
                `url` TEXT NOT NULL,
                `isNew` INTEGER NOT NULL,
                `priority` INTEGER NOT NULL,
                `displayAt` INTEGER NOT NULL,
                PRIMARY KEY(`id`)
            )
        """,
        "clients" to """
            CREATE TABLE `clients` (
                `rootUuid` TEXT NOT NULL,
                `userId` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `inviteMessage` TEXT,
                `inviteUrl` TEXT,
                `createdAt` INTEGER NOT NULL,
                `acceptedAt` INTEGER,
                `canceledAt` INTEGER,
                `status` TEXT NOT NULL,
                `email` TEXT,
                `usesSubscription` INTEGER NOT NULL,
                `user_id` INTEGER,
                `user_uuid` TEXT,
                `user_email` TEXT,
                `user_photo` TEXT,
                `user_dateJoined` INTEGER,
                `user_itemCount` INTEGER,
                PRIMARY KEY(`rootUuid`)
            )
        """
    )

    /**
     * Drops and re-creates every table, so the rows are lost; they are a cache of the server's
     * data and are fetched again.
     */
    fun recreateTables(db: SupportSQLiteDatabase) {
        // Each table is dropped before it is created, because CREATE TABLE without IF NOT EXISTS
        // fails on a table that already exists. IF EXISTS lets the drop succeed when an older
        // version never had that table. The Android open helper runs the upgrade inside one
        // transaction, so an exception in any statement rolls back all the drops.
        tables.forEach { (name, create) ->
            db.execSQL("DROP TABLE IF EXISTS `$name`")
            // The raw string's indentation and line breaks are only whitespace to SQLite.
            db.execSQL(create)
        }
    }
}
