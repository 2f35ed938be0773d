package io.taldano.tonkit.tonconnect

import androidx.room.Dao

/**
 * Declares no queries yet.
 */
@Dao
interface KeyValueDao
