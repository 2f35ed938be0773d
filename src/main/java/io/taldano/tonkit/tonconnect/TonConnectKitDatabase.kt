/*
 * A Room database for connected dApps, send requests and key-value pairs.
 */
package io.taldano.tonkit.tonconnect

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tonapps.wallet.data.core.entity.SendRequestEntity
import com.tonapps.wallet.data.tonconnect.entities.DAppEntity

/**
 * Version 2 with no migration or type converters in the builder, so an older file can only open if
 * Room has a path to this version.
 */
@Database(entities = [DAppEntity::class, SendRequestEntity::class, KeyValue::class], version = 2, exportSchema = false)
abstract class TonConnectKitDatabase : RoomDatabase() {
    abstract fun dAppDao(): DAppDao
    abstract fun sendRequestDao(): SendRequestDao
    abstract fun keyValueDao(): KeyValueDao

    companion object {
        fun getInstance(context: Context, name: String): TonConnectKitDatabase {
            // Each call builds a new database object, so a caller should keep one instance per
            // name.
            return Room.databaseBuilder(context, TonConnectKitDatabase::class.java, name).build()
        }
    }
}
