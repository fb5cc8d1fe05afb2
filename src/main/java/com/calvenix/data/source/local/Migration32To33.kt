/*
 * Upgrades version 32 to 33 by rebuilding every table Schema lists.
 */
package com.calvenix.data.source.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration32To33 : Migration(32, 33) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Schema.recreateTables(db)
    }
}
