package cash.p.terminal.modules.pin.core

import androidx.room.Entity
import androidx.room.PrimaryKey
import cash.p.terminal.wallet.entities.SecretString

/**
 * The passcode of a level (see PinLevels); stored encrypted.
 */
@Entity
data class Pin(
    @PrimaryKey
    val level: Int,
    val passcode: SecretString?
)
