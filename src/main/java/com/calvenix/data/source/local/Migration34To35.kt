/*
 * Upgrades version 34 to 35 by rebuilding every table Schema lists.
 */
package com.calvenix.data.source.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration34To35 : Migration(34, 35) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Schema.recreateTables(db)
    }
}
