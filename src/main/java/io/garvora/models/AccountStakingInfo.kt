/*
 * Moshi-mapped staking entry that names a pool as a string, with amount, pending deposit, pending
 * withdrawal and ready withdrawal as Long values.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class AccountStakingInfo (

    @Json(name = "pool")
    val pool: kotlin.String,

    @Json(name = "amount")
    val amount: kotlin.Long,

    @Json(name = "pending_deposit")
    val pendingDeposit: kotlin.Long,

    @Json(name = "pending_withdraw")
    val pendingWithdraw: kotlin.Long,

    @Json(name = "ready_withdraw")
    val readyWithdraw: kotlin.Long

)
