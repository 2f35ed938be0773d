/*
 * Room DAO for ChartIndicatorSetting rows, keyed by id. It reads as a one-shot list, only the
 * enabled rows, a single row, or a Flow that re-emits when the table changes. It writes by bulk
 * insert with replace, whole-row update, or switching enabled by id.
 */
package cash.p.terminal.modules.chart

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ChartIndicatorSettingsDao {
    /**
     * A row whose id already exists is replaced rather than causing a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(settings: List<ChartIndicatorSetting>)

    @Update
    fun update(chartIndicatorSetting: ChartIndicatorSetting)

    @Query("SELECT COUNT(*) FROM ChartIndicatorSetting")
    fun getCount(): Int

    @Query("SELECT * FROM ChartIndicatorSetting")
    fun getAll(): Flow<List<ChartIndicatorSetting>>

    @Query("SELECT * FROM ChartIndicatorSetting")
    fun getAllBlocking(): List<ChartIndicatorSetting>

    @Query("SELECT * FROM ChartIndicatorSetting WHERE enabled = 1")
    fun getEnabled(): List<ChartIndicatorSetting>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM ChartIndicatorSetting WHERE id = :id")
    fun get(id: String): ChartIndicatorSetting?

    @Query("UPDATE ChartIndicatorSetting SET enabled = 1 WHERE id = :indicatorId")
    fun enableIndicator(indicatorId: String)

    /**
     * An unknown id matches no row, so nothing changes.
     */
    @Query("UPDATE ChartIndicatorSetting SET enabled = 0 WHERE id = :indicatorId")
    fun disableIndicator(indicatorId: String)
}
