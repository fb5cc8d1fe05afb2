/*
 * Upgrades version 33 to 34 by rebuilding every table Schema lists.
 */
package com.calvenix.data.source.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration33To34 : Migration(33, 34) {
    override fun migrate(db: SupportSQLiteDatabase) {
        Schema.recreateTables(db)
    }
}
