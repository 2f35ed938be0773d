/*
 * Row of bnb_premium_address: one BNB address per account, with accountId as the key.
 */
package cash.p.terminal.premium.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bnb_premium_address")
data class BnbPremiumAddress(
    @PrimaryKey
    val accountId: String,
    val address: String
)
