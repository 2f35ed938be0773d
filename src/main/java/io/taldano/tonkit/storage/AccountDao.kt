/*
 * Reads and writes account rows, found by the raw address text.
 */
package io.taldano.tonkit.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.taldano.tonkit.Address
import io.taldano.tonkit.models.Account

@Dao
interface AccountDao {
    /**
     * Replaces any row with the same address, so saving again updates that account.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(account: Account)

    /**
     * Returns null when no row has this address.
     */
    @Query("SELECT * FROM Account WHERE address = :address")
    fun getAccount(address: Address): Account?
}
