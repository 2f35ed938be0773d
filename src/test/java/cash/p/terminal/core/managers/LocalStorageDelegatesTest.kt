package cash.p.terminal.core.managers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStorageDelegatesTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("delegates", Context.MODE_PRIVATE)

    private inner class Settings(commit: Boolean) {
        var flag by LocalStorageBooleanDelegate2(preferences, "flag", true, commit)
        var name by LocalStorageStringDelegate12(preferences, "name", "none", commit)
    }

    @Test
    fun defaultsUntilSetThenStored() {
        val settings = Settings(commit = true)
        assertEquals(true, settings.flag)
        assertEquals("none", settings.name)

        settings.flag = false
        Settings(commit = false).name = "main"

        assertEquals(false, preferences.getBoolean("flag", true))
        assertEquals("main", Settings(commit = true).name)
    }
}
