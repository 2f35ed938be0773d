/*
 * A Room row holding one account's balance and status, keyed by its address.
 */
package io.taldano.tonkit.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.taldano.tonkit.Address

@Entity
data class Account(
    @PrimaryKey
    val address: Address,
    val balance: Long,
    val status: AccountStatus
)
