/*
 * Saves and reads events, their tags and the sync state. events(TagQuery, ...) builds the
 * filtered, paged query as raw SQL from the set fields of a TagQuery. resave swaps all tags of a
 * set of events in one transaction.
 */
package io.taldano.tonkit.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import io.taldano.tonkit.models.Event
import io.taldano.tonkit.models.EventSyncState
import io.taldano.tonkit.models.Tag
import io.taldano.tonkit.models.TagQuery
import io.taldano.tonkit.models.TagToken

@Dao
interface EventDao {
    /**
     * There is one row per id, and saving the same id again replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(eventSyncState: EventSyncState)

    /**
     * An event saved again with the same id replaces the old row, so a row saved while inProgress
     * is updated in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(events: List<Event>)

    /**
     * A plain insert: tags with id 0 get new ids, and a clash on id aborts the insert.
     */
    @Insert
    fun insertTags(tags: List<Tag>)

    /**
     * Returns the first row only, or null while the table is empty.
     */
    @Query("SELECT * FROM EventSyncState LIMIT 0, 1")
    fun eventSyncState(): EventSyncState?

    @Query("SELECT * FROM Event WHERE id IN (:ids)")
    fun events(ids: List<String>): List<Event>

    /**
     * id is the primary key, so the count is 0 or 1; an unknown id or an event still in progress
     * gives false.
     */
    @Query("SELECT COUNT(*) FROM Event WHERE id = :id AND inProgress = 0")
    fun isEventCompleted(id: String): Boolean

    /**
     * The event with the highest lt, or null when there are no events.
     */
    @Query("SELECT * FROM Event ORDER BY lt DESC LIMIT 0, 1")
    fun latestEvent(): Event?

    @Query("SELECT * FROM Event ORDER BY lt ASC LIMIT 0, 1")
    fun oldestEvent(): Event?

    @Query("SELECT platform, jettonAddress FROM Tag WHERE platform IS NOT NULL")
    fun tagTokens(): List<TagToken>

    @Query("DELETE FROM Tag WHERE eventId IN (:eventIds)")
    fun deleteTags(eventIds: List<String>)

    @RawQuery
    fun events(query: SupportSQLiteQuery): List<Event>

    // Newest first, below beforeLt when given: the events that have one tag matching every set
    // field of tagQuery (all events when none is set).
    fun events(tagQuery: TagQuery, beforeLt: Long?, limit: Int): List<Event> {
        // Arguments use the same raw address text that Converters writes, so they compare equal to
        // the stored column values.
        val converters = Converters()
        val tagConditions = mutableListOf<String>()
        val args = mutableListOf<Any>()
        tagQuery.type?.let {
            tagConditions.add("type = ?")
            // Enum values are stored by constant name, so they are matched by name.
            args.add(it.name)
        }
        tagQuery.platform?.let {
            tagConditions.add("platform = ?")
            args.add(it.name)
        }
        tagQuery.jettonAddress?.let {
            tagConditions.add("jettonAddress = ?")
            args.add(converters.addressToString(it)!!)
        }
        tagQuery.address?.let {
            // Wrapping the list in commas matches only a whole entry. For example, ",0:ab,0:cd,"
            // contains ",0:cd," but not ",0:c,".
            tagConditions.add("instr(',' || addresses || ',', ?) > 0")
            args.add(",${converters.addressToString(it)},")
        }
        val conditions = mutableListOf<String>()
        if (tagConditions.isNotEmpty()) {
            // All tag conditions sit in one subquery, so a single tag must meet every one of them;
            // two tags that each meet some do not count.
            conditions.add("id IN (SELECT eventId FROM Tag WHERE ${tagConditions.joinToString(" AND ")})")
        }
        beforeLt?.let {
            // For paging, pass the lt of the last event on the previous page to get the next,
            // older events.
            conditions.add("lt < ?")
            args.add(it)
        }
        val where = if (conditions.isEmpty()) "" else " WHERE ${conditions.joinToString(" AND ")}"
        // Arguments bind in the order of the ? placeholders, and the LIMIT placeholder comes last.
        args.add(limit)
        return events(SimpleSQLiteQuery("SELECT * FROM Event$where ORDER BY lt DESC LIMIT ?", args.toTypedArray()))
    }

    /**
     * Tags of the given events are deleted and then inserted again within one transaction, so they
     * are not doubled and both steps commit together or not at all.
     */
    @Transaction
    fun resave(tags: List<Tag>, eventIds: List<String>) {
        deleteTags(eventIds)
        insertTags(tags)
    }
}
