/*
 * Serializable singleton with no properties, so kotlinx.serialization encodes it as an empty
 * object.
 */
package cash.p.terminal.modules.multiswap

import kotlinx.serialization.Serializable

@Serializable
object SwapConfirmPage
