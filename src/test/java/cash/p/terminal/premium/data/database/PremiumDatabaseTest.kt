/*
 * Checks the premium-user DAO from the Koin graph. Saving the same user again replaces the row, a
 * list of levels returns only the levels that have rows, and deleting by account removes the row
 * from both the level lookup and the account lookup.
 */
package cash.p.terminal.premium.data.database

import cash.p.terminal.premium.data.model.PremiumUser
import cash.p.terminal.premium.domain.usecase.PremiumType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumDatabaseTest {
    @Test
    fun premiumUsers() = runBlocking {
        val db = GlobalContext.get().get<PremiumDatabase>()
        val dao = db.premiumUserDao()
        val a = PremiumUser(1, "acc1", "0xa", 100, "PIRATE", PremiumType.PIRATE)
        val b = PremiumUser(2, "acc2", "0xb", 200, "COSA", PremiumType.NONE)
        dao.insert(a)
        dao.insert(b)
        // a is saved again with lastCheckDate 150. The next assertion expects this copy, so the
        // insert replaces the earlier row instead of adding a second one.
        dao.insert(a.copy(lastCheckDate = 150))
        assertEquals(a.copy(lastCheckDate = 150), dao.getByLevel(1))
        // Level 3 has no row, so it is simply missing from the result.
        assertEquals(setOf(1, 2), dao.getByLevels(listOf(1, 2, 3)).map { it.level }.toSet())
        assertEquals(b, dao.getByAccountId("acc2"))
        dao.deleteByAccount("acc1")
        assertNull(dao.getByLevel(1))
        assertNull(dao.getByAccountId("acc1"))
        db.close()
    }
}
