/*
 * Decodes the workchains JSON key into a list of WorkchainDescr entries.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig12(
    @Json(name = "workchains")
    val workchains: List<io.garvora.models.WorkchainDescr>
)
