/*
 * Room migration from schema version 14 to 15; it alters no table or column and only removes
 * TokenEntity rows, so the version bump is its sole structural effect.
 */
package cash.p.terminal.wallet.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_14_15 : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Delete tokens whose blockchain no longer exists.
        db.execSQL("""
            DELETE FROM TokenEntity
            WHERE blockchainUid NOT IN (SELECT uid FROM BlockchainEntity)
        """.trimIndent())
    }
}
