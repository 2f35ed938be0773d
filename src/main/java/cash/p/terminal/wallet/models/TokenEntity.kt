/*
 * A coin's token on a blockchain, with one row for each coin, blockchain, type and reference.
 */
package cash.p.terminal.wallet.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import cash.p.terminal.wallet.entities.Coin

/**
 * Deleting a Coin or BlockchainEntity deletes its tokens, and the parent rows must exist first, so
 * syncCoins inserts blockchains and coins before tokens.
 */
@Entity(
    primaryKeys = ["coinUid", "blockchainUid", "type", "reference"],
    foreignKeys = [
        ForeignKey(
            entity = Coin::class,
            parentColumns = ["uid"],
            childColumns = ["coinUid"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = BlockchainEntity::class,
            parentColumns = ["uid"],
            childColumns = ["blockchainUid"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["coinUid"]), Index(value = ["blockchainUid"])]
)
data class TokenEntity(
    val coinUid: String,
    val blockchainUid: String,
    val type: String,
    val decimals: Int?,
    val reference: String
)
