/*
 * Tests the TON kit database's account and event DAOs under Robolectric. Each test body runs as
 * one block on a single worker thread through io. The database is closed and the worker shut down
 * after each test. The event tests cover replacing by id, oldest and latest by lt, completion
 * state, and listing by tag filters with an lt bound and limit, including tag replacement through
 * resave.
 */
package io.taldano.tonkit.storage

import androidx.test.core.app.ApplicationProvider
import io.taldano.tonkit.Address
import io.taldano.tonkit.models.Account
import io.taldano.tonkit.models.AccountStatus
import io.taldano.tonkit.models.Action
import io.taldano.tonkit.models.Event
import io.taldano.tonkit.models.EventSyncState
import io.taldano.tonkit.models.Tag
import io.taldano.tonkit.models.Tag.Platform.Jetton
import io.taldano.tonkit.models.Tag.Platform.Native
import io.taldano.tonkit.models.Tag.Type.Incoming
import io.taldano.tonkit.models.Tag.Type.Outgoing
import io.taldano.tonkit.models.TagQuery
import io.taldano.tonkit.models.TagToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class KitDatabaseTest {
    /**
     * Opened through getInstance under the name ton-kit-wallet1.
     */
    private val db = KitDatabase.getInstance(ApplicationProvider.getApplicationContext(), "ton-kit-wallet1")
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * me uses upper-case hex digits, while other and jetton use lower-case ones.
     */
    private val me = Address.parse("0:" + "AB".repeat(32))
    private val other = Address.parse("0:" + "cd".repeat(32))
    private val jetton = Address.parse("0:" + "ef".repeat(32))

    // Room refuses blocking calls on the main thread, which Robolectric's test thread is.
    private fun <T> io(block: () -> T): T = worker.submit(block).get()

    /**
     * Events differ only by id, lt and the in-progress flag. The timestamp-like field is lt times
     * 10, for example 30 for lt 3.
     */
    private fun event(id: String, lt: Long, inProgress: Boolean = false) =
        Event(id, lt, lt * 10, false, inProgress, 5, listOf(Action("TonTransfer", "ok")))

    @After
    fun close() {
        db.close()
        worker.shutdown()
    }

    @Test
    fun accountIsSavedAndReplacedByAddress() = io {
        val dao = db.accountDao()
        dao.save(Account(me, 100, AccountStatus.UNINIT))
        // The same address, parsed again from its upper-case raw form, replaces the first row, so
        // 100 becomes 250 and UNINIT becomes ACTIVE.
        dao.save(Account(Address.parse(me.toRaw().uppercase()), 250, AccountStatus.ACTIVE))

        assertEquals(Account(me, 250, AccountStatus.ACTIVE), dao.getAccount(me))
        assertNull(dao.getAccount(other))
    }

    @Test
    fun eventsAndSyncStateAreStored() = io {
        val dao = db.eventDao()
        assertNull(dao.latestEvent())
        assertNull(dao.eventSyncState())
        // b is saved in progress, then saved again as finished, and the second save replaces it.
        dao.save(listOf(event("a", 1), event("b", 3, inProgress = true), event("c", 2)))
        dao.save(listOf(event("b", 3)))
        dao.save(EventSyncState("events", false))
        dao.save(EventSyncState("events", true))

        // The unknown id x is skipped. Results are sorted by lt before comparing.
        assertEquals(listOf(event("a", 1), event("c", 2)), dao.events(listOf("a", "c", "x")).sortedBy { it.lt })
        // Latest and oldest go by lt: b at 3 and a at 1.
        assertEquals(event("b", 3), dao.latestEvent())
        assertEquals(event("a", 1), dao.oldestEvent())
        // b counts as completed after the replacing save.
        assertTrue(dao.isEventCompleted("b"))
        dao.save(listOf(event("c", 2, inProgress = true)))
        assertFalse(dao.isEventCompleted("c"))
        // An id with no stored event counts as not completed.
        assertFalse(dao.isEventCompleted("x"))
        assertEquals(EventSyncState("events", true), dao.eventSyncState())
    }

    @Test
    fun eventsAreListedByTagsBeforeLtNewestFirst() = io {
        val dao = db.eventDao()
        // e1 to e4 with lt 1 to 4.
        dao.save((1L..4).map { event("e$it", it) })
        dao.insertTags(listOf(
            Tag("e1", Incoming, Native, null, listOf(other)),
            Tag("e2", Outgoing, Jetton, jetton, listOf(other, me)),
            Tag("e3", Incoming, Jetton, jetton, listOf(me)),
            Tag("e3", Outgoing, Native, null, listOf(other)),
            Tag("e4", null, null, null, emptyList())
        ))
        fun ids(query: TagQuery, beforeLt: Long? = null, limit: Int = 10) =
            dao.events(query, beforeLt, limit).map { it.id }

        // An empty query matches every event, newest lt first, including e4, whose only tag has no
        // fields set.
        assertEquals(listOf("e4", "e3", "e2", "e1"), ids(TagQuery(null, null, null, null)))
        assertEquals(listOf("e3", "e2"), ids(TagQuery(null, Jetton, jetton, null)))
        // An address query matches events that have me in a tag's address list: e3 and e2.
        assertEquals(listOf("e3", "e2"), ids(TagQuery(null, null, null, me)))
        // One tag must match every set field: e3's Incoming tag is not its Native one.
        assertEquals(listOf("e1"), ids(TagQuery(Incoming, Native, null, null)))
        // Before lt 3, e2 and e1 have other, and limit 1 keeps only the newer e2. e3 is excluded
        // because the bound is strict.
        assertEquals(listOf("e2"), ids(TagQuery(null, null, null, other), beforeLt = 3, limit = 1))
        // The result has no entry for e4's tag, which has no platform.
        assertEquals(listOf(TagToken(Native, null), TagToken(Jetton, jetton)), dao.tagTokens().distinct().sortedBy { it.platform })

        // resave replaces the tags of e1 and e3. e1 now has only an Outgoing Native tag for me,
        // and e3 has none.
        dao.resave(listOf(Tag("e1", Outgoing, Native, null, listOf(me))), listOf("e1", "e3"))
        // e3 lost its tag with me, so only e2 and e1 remain.
        assertEquals(listOf("e2", "e1"), ids(TagQuery(null, null, null, me)))
        // e1's old tag with other is gone, leaving only e2.
        assertEquals(listOf("e2"), ids(TagQuery(null, null, null, other)))
    }
}
