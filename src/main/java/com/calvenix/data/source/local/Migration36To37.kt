/*
 * Upgrades version 36 to 37 by rebuilding every table Schema lists.
 */
package com.calvenix.data.source.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration36To37 : Migration(36, 37) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Schema.recreateTables(db)
    }
}
