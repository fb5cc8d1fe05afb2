/*
 * Declares the Room database with eight entity tables and Converters for column types, and exposes
 * four DAOs from one lazily built instance per process. getInstance builds the instance on the
 * first call under a lock. It opens calvenix.db with the migration chain registered in
 * buildDatabase.
 */
package com.calvenix.data.source.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calvenix.data.Capsule
import com.calvenix.data.Client
import com.calvenix.data.Item
import com.calvenix.data.Post
import com.calvenix.data.Profile
import com.calvenix.data.ShoppingItem
import com.calvenix.data.Storage
import com.calvenix.data.StylePlanExperience

@androidx.room.Database(
    entities = [
        Profile::class,
        StylePlanExperience::class,
        Capsule::class,
        Item::class,
        Storage::class,
        ShoppingItem::class,
        Post::class,
        Client::class
    ],
    version = 40,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class Database : RoomDatabase() {
    abstract fun profileDao(): ProfileDao
    abstract fun closetDao(): ClosetDao
    abstract fun newsDao(): NewsDao
    abstract fun stylistDao(): StylistDao

    companion object {
        @Volatile
        private var INSTANCE: Database? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set. The
         * second check inside synchronized stops two racing threads from each building a database.
         */
        fun getInstance(context: Context): Database =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * Uses the application context so the singleton keeps no reference to an activity. The
         * registered migrations step the schema one version at a time from 32 to 40.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, Database::class.java, "calvenix.db")
                .addMigrations(
                    Migration32To33(),
                    Migration33To34(),
                    Migration34To35(),
                    Migration35To36(),
                    Migration36To37(),
                    Migration37To38(),
                    Migration38To39(),
                    Migration39To40()
                )
                .build()
    }
}
