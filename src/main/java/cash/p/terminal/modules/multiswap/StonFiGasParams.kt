package cash.p.terminal.modules.multiswap

import java.math.BigInteger

/**
 * Gas parameters for StonFi swap.
 */
data class StonFiGasParams(
    val forwardGas: BigInteger?,
    val estimatedGasConsumption: BigInteger?,
    val gasBudget: BigInteger?
)
