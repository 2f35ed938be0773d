package io.garvora.models

import com.squareup.moshi.Json

/**
 * Gas limits and prices.
 */
data class GasLimitPrices (

    @Json(name = "gas_price")
    val gasPrice: kotlin.Long,

    @Json(name = "gas_limit")
    val gasLimit: kotlin.Long,

    @Json(name = "gas_credit")
    val gasCredit: kotlin.Long,

    @Json(name = "block_gas_limit")
    val blockGasLimit: kotlin.Long,

    @Json(name = "freeze_due_limit")
    val freezeDueLimit: kotlin.Long,

    @Json(name = "delete_due_limit")
    val deleteDueLimit: kotlin.Long,

    @Json(name = "special_gas_limit")
    val specialGasLimit: kotlin.Long? = null,

    @Json(name = "flat_gas_limit")
    val flatGasLimit: kotlin.Long? = null,

    @Json(name = "flat_gas_price")
    val flatGasPrice: kotlin.Long? = null

)
