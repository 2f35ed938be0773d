/*
 * Converts BigDecimal values and chart point lists to text columns and back.
 */
package cash.p.terminal.wallet.storage

import androidx.room.TypeConverter
import cash.p.terminal.wallet.models.GlobalMarketPoint
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

class DatabaseTypeConverters {
    // Plain text, so no exponent form is stored.
    @TypeConverter
    fun fromBigDecimal(value: BigDecimal?): String? = value?.toPlainString()

    // Text that is no number gives null, like NULL does.
    @TypeConverter
    fun toBigDecimal(value: String?): BigDecimal? = value?.toBigDecimalOrNull()

    @TypeConverter
    fun fromGlobalMarketPointList(points: List<GlobalMarketPoint>): String =
        JSONArray(points.map {
            // marketCap goes in as a plain string, so no digit is lost to a double; for example,
            // 2.50 is stored as the string "2.50".
            JSONObject().put("timestamp", it.timestamp).put("marketCap", it.marketCap.toPlainString())
        }).toString()

    @TypeConverter
    fun toGlobalMarketPointList(value: String): List<GlobalMarketPoint> {
        val array = JSONArray(value)
        return List(array.length()) { i ->
            val point = array.getJSONObject(i)
            // Unlike toBigDecimal, malformed text throws here: JSONException for bad JSON or a
            // missing key, NumberFormatException for a bad number.
            GlobalMarketPoint(point.getLong("timestamp"), BigDecimal(point.getString("marketCap")))
        }
    }
}
