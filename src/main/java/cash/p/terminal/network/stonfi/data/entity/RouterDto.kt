/*
 * Another serializable class whose body declares no properties.
 */
package cash.p.terminal.network.stonfi.data.entity

import kotlinx.serialization.Serializable

@Serializable
class RouterDto
