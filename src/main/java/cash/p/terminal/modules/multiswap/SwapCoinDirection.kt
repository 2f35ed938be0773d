/*
 * Serializable enum with two values, From and To; kotlinx.serialization encodes each by its
 * constant name.
 */
package cash.p.terminal.modules.multiswap

import kotlinx.serialization.Serializable

@Serializable
enum class SwapCoinDirection { From, To }
