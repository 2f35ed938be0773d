package cash.p.terminal.core.managers

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Class for delegating shared preference to variable
 *
 * @param preferences SharedPreferences instance on which perform get and set operations
 * @param key storage key, bonded to variable
 * @param default default value which will be returns if there is not value for provided key
 * @param commit if operation must perform synchronous. Be careful, when working on UI thread
 *
 */
class LocalStorageStringDelegate12(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Any?,
    private val commit: Boolean
) : ReadWriteProperty<Any, String> {

    /**
     * Returns the stored String for key, or default when the key is absent. default must be a
     * non-null String, otherwise the cast throws.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        // Inside this block this is String::class, so only the String branch is ever taken.
        with(String::class) {
            val value = when {
                this == Boolean::class -> preferences.getBoolean(key, default as Boolean)
                this == Int::class -> preferences.getInt(key, default as Int)
                this == Float::class -> preferences.getFloat(key, default as Float)
                this == Long::class -> preferences.getLong(key, default as Long)
                // getString throws ClassCastException if key already holds a non-String value.
                this == String::class -> preferences.getString(key, default as String)
                this == Set::class -> preferences.getStringSet(key, default as Set<String>)
                else -> throw IllegalArgumentException("Unsupported type ${String::class}")
            }
            return value as String
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        val editor = preferences.edit()
        with(String::class) {
            when {
                this == Boolean::class -> editor.putBoolean(key, value as Boolean)
                this == Int::class -> editor.putInt(key, value as Int)
                this == Float::class -> editor.putFloat(key, value as Float)
                this == Long::class -> editor.putLong(key, value as Long)
                this == String::class -> editor.putString(key, value)
                this == Set::class -> editor.putStringSet(key, value as Set<String>)
                else -> throw IllegalArgumentException("Unsupported type ${String::class}")
            }
        }
        // commit writes to disk synchronously and blocks the caller. apply updates memory at once
        // and writes in the background. The commit result is ignored.
        if (commit)
            editor.commit()
        else
            editor.apply()
    }
}
