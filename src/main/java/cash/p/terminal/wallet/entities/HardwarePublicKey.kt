package cash.p.terminal.wallet.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import io.taldano.core.entities.BlockchainType

/**
 * A public key that a hardware card account keeps for a blockchain: the card wallet's [publicKey]
 * and the key derived from it along [derivationPath].
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = AccountRecord::class,
        parentColumns = ["id"],
        childColumns = ["accountId"],
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE,
        deferred = true
    )],
    indices = [Index("accountId")]
)
class HardwarePublicKey(
    val accountId: String,
    val blockchainType: BlockchainType,
    val type: Int,
    val tokenType: String,
    val key: String,
    val derivationPath: String,
    val publicKey: ByteArray,
    val derivedPublicKey: ByteArray,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
