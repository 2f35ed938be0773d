package cash.p.terminal.wallet.storage

import androidx.room.Dao
import androidx.room.Query
import cash.p.terminal.wallet.entities.Coin

@Dao
interface CoinDao {
    @Query("SELECT * FROM Coin WHERE uid = :uid")
    fun getCoin(uid: String): Coin?
}
