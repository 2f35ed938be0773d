/*
 * A Room database holding one kit's accounts, events, tags and event sync state, with Converters
 * for addresses and action lists.
 */
package io.taldano.tonkit.storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.taldano.tonkit.models.Account
import io.taldano.tonkit.models.Event
import io.taldano.tonkit.models.EventSyncState
import io.taldano.tonkit.models.Tag

/**
 * Version 1 with no migrations added in the builder, so raising the version without a migration
 * makes the open fail.
 */
@Database(entities = [Account::class, Event::class, Tag::class, EventSyncState::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class KitDatabase : RoomDatabase() {
    abstract fun accountDao(): AccountDao
    abstract fun eventDao(): EventDao

    companion object {
        // One database file per kit (per wallet), named by the caller.
        fun getInstance(context: Context, name: String): KitDatabase {
            // Each call builds a new database object, so a caller should keep one instance per
            // name.
            return Room.databaseBuilder(context, KitDatabase::class.java, name).build()
        }
    }
}
