/*
 * Holds one text value, decoded from an object that carries it under a rendered key.
 */
package cash.p.terminal.network.piratenews.data.entity

import kotlinx.serialization.Serializable

@Serializable
class StringRendered(
    val rendered: String
)
