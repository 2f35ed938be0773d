/*
 * Serializable container whose asset_list property is the JSON key decoded into AssetDto entries.
 */
package cash.p.terminal.network.stonfi.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class AssetsDto(
    val asset_list: List<AssetDto>,
)
