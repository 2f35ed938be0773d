package cash.p.terminal.modules.pin.core

import cash.p.terminal.modules.pin.PinType
import cash.p.terminal.wallet.entities.SecretString
import cash.p.terminal.wallet.managers.UserManager

/**
 * The PINs of the current user level (see [PinType] for where each is kept). A PIN opens exactly
 * one level, so a PIN that another level already uses is refused.
 */
class PinManager(
    private val pinDao: PinDao,
    private val userManager: UserManager
) {
    fun isPinSet(pinType: PinType = PinType.REGULAR): Boolean =
        pinDao.get(levelOf(pinType))?.passcode != null

    /** Stores [pin] for [pinType]; false, storing nothing, when another level uses that PIN. */
    fun store(pin: String, pinType: PinType = PinType.REGULAR): Boolean {
        val level = levelOf(pinType)
        if (pinDao.getAll().any { it.level != level && it.passcode?.value == pin }) return false
        pinDao.insert(Pin(level, SecretString(pin)))
        return true
    }

    fun validate(pin: String, pinType: PinType): Boolean =
        pinDao.get(levelOf(pinType))?.passcode?.value == pin

    /** Removes the PIN of [pinType]. */
    fun disablePin(pinType: PinType) = pinDao.deleteForLevel(levelOf(pinType))

    /** The user level that [pin] opens, or null; reset and log-logging rows open none. */
    fun levelFor(pin: String): Int? =
        pinDao.getAll().firstOrNull { it.level < PinLevels.SECURE_RESET && it.passcode?.value == pin }?.level

    fun levelOf(pinType: PinType): Int {
        val level = userManager.currentUserLevel
        return when (pinType) {
            PinType.REGULAR -> level
            PinType.DURESS -> level + 1
            PinType.LOG_LOGGING -> PinLevels.logLoggingLevelFor(level)
        }
    }

    companion object {
        const val PIN_LENGTH = 6
    }
}
