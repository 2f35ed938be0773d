/*
 * Serializable type that declares no properties at all.
 */
package cash.p.terminal.network.quickex.data.entity

import kotlinx.serialization.Serializable

@Serializable
class InstrumentInfoDto
