/*
 * Upgrades version 39 to 40 by rebuilding every table Schema lists.
 */
package com.calvenix.data.source.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration39To40 : Migration(39, 40) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Schema.recreateTables(db)
    }
}
