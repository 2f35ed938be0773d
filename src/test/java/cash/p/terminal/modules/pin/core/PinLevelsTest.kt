/*
 * Checks that PinLevels.logLoggingLevelFor maps level 0 to 10001 and throws
 * IllegalArgumentException for -1.
 */
package cash.p.terminal.modules.pin.core

import org.junit.Assert.assertEquals
import org.junit.Test

class PinLevelsTest {

    @Test
    fun userLevelsMapAboveSecureReset() {
        assertEquals(10001, PinLevels.logLoggingLevelFor(0))
    }

    @Test(expected = IllegalArgumentException::class)
    fun hiddenWalletLevelsAreRefused() {
        PinLevels.logLoggingLevelFor(-1)
    }
}
