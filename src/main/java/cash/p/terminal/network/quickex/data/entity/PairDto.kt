/*
 * Kotlinx-serializable pairing of two InstrumentInfoDto values: the instrument converted from and
 * the one converted to.
 */
package cash.p.terminal.network.quickex.data.entity

import kotlinx.serialization.Serializable

@Serializable
class PairDto(
    val instrumentFrom: InstrumentInfoDto,
    val instrumentTo: InstrumentInfoDto
)
