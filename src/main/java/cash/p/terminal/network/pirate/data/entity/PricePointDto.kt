/*
 * A serializable class that declares no properties and so holds no data.
 */
package cash.p.terminal.network.pirate.data.entity

import kotlinx.serialization.Serializable

@Serializable
class PricePointDto
