package cash.p.terminal.modules.pin.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PinLevelsTest {

    @Test
    fun userLevelsMapAboveSecureReset() {
        assertEquals(10001, PinLevels.logLoggingLevelFor(0))
        assertEquals(10004, PinLevels.logLoggingLevelFor(3))
        assertTrue(PinLevels.isLogLoggingLevel(PinLevels.logLoggingLevelFor(0)))
        assertFalse(PinLevels.isLogLoggingLevel(PinLevels.SECURE_RESET))
        assertFalse(PinLevels.isLogLoggingLevel(0))
    }

    @Test(expected = IllegalArgumentException::class)
    fun hiddenWalletLevelsAreRefused() {
        PinLevels.logLoggingLevelFor(-1)
    }
}
