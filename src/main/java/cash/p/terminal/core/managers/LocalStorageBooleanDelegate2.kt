package cash.p.terminal.core.managers

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Class for setting shared preference to variable
 *
 * @param preferences SharedPreferences instance on which perform get and set operations
 * @param key storage key, bonded to variable
 * @param default default value which will be returns if there is not value for provided key
 * @param commit if operation will perform synchronous. Be careful, when working on UI thread
 *
 */
class LocalStorageBooleanDelegate2(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: Any?,
    private val commit: Boolean
) : ReadWriteProperty<Any, Boolean> {

    /**
     * Returns the stored Boolean for key, or default when the key is absent. default must be a
     * non-null Boolean, otherwise the cast throws.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // Inside this block this is Boolean::class, so only the Boolean branch is ever taken.
        with(Boolean::class) {
            val value = when {
                // getBoolean throws ClassCastException if key already holds a value of another
                // type.
                this == Boolean::class -> preferences.getBoolean(key, default as Boolean)
                this == Int::class -> preferences.getInt(key, default as Int)
                this == Float::class -> preferences.getFloat(key, default as Float)
                this == Long::class -> preferences.getLong(key, default as Long)
                this == String::class -> preferences.getString(key, default as String)
                this == Set::class -> preferences.getStringSet(key, default as Set<String>)
                else -> throw IllegalArgumentException("Unsupported type ${Boolean::class}")
            }
            return value as Boolean
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val editor = preferences.edit()
        with(Boolean::class) {
            when {
                this == Boolean::class -> editor.putBoolean(key, value)
                this == Int::class -> editor.putInt(key, value as Int)
                this == Float::class -> editor.putFloat(key, value as Float)
                this == Long::class -> editor.putLong(key, value as Long)
                this == String::class -> editor.putString(key, value as String)
                this == Set::class -> editor.putStringSet(key, value as Set<String>)
                else -> throw IllegalArgumentException("Unsupported type ${Boolean::class}")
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
