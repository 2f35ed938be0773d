/*
 * Carries the compute phase outcome; only skipped must be supplied, and every other field defaults
 * to null when the constructor omits it.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class ComputePhase (

    @Json(name = "skipped")
    val skipped: Boolean,

    @Json(name = "skip_reason")
    val skipReason: ComputeSkipReason? = null,

    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "gas_fees")
    val gasFees: Long? = null,

    @Json(name = "gas_used")
    val gasUsed: Long? = null,

    @Json(name = "vm_steps")
    val vmSteps: Int? = null,

    @Json(name = "exit_code")
    val exitCode: Int? = null,

    @Json(name = "exit_code_description")
    val exitCodeDescription: String? = null

)
