/*
 * Groups two ConfigProposalSetup values read from the normal_params and critical_params keys.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig11(
    @Json(name = "normal_params")
    val normalParams: io.garvora.models.ConfigProposalSetup,
    @Json(name = "critical_params")
    val criticalParams: io.garvora.models.ConfigProposalSetup
)
