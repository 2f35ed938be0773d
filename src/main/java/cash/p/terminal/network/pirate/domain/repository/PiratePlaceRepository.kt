package cash.p.terminal.network.pirate.domain.repository

import cash.p.terminal.network.pirate.domain.enity.CalculatorData

/** The app's backend. */
interface PiratePlaceRepository {
    /** The staking income of [amount] of [coin] (a coin code such as PIRATE); throws when the backend refuses or fails. */
    suspend fun getCalculatorData(coin: String, amount: Double): CalculatorData
}
