package cash.p.terminal.premium.data.dao

import androidx.room.Dao

@Dao
interface BnbPremiumAddressDao
