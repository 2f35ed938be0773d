package cash.p.terminal.wallet.storage

import androidx.room.Dao

@Dao
interface CoinDao
