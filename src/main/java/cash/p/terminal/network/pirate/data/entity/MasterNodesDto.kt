/*
 * Serializable payload carrying a list of IP strings, decoded by kotlinx.serialization.
 */
package cash.p.terminal.network.pirate.data.entity

import kotlinx.serialization.Serializable

@Serializable
class MasterNodesDto(
    val ips: List<String>
)
