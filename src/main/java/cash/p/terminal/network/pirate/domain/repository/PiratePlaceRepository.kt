package cash.p.terminal.network.pirate.domain.repository

import cash.p.terminal.network.pirate.data.entity.PremiumStatusDto
import cash.p.terminal.network.pirate.domain.enity.CalculatorData

/** The app's backend. */
interface PiratePlaceRepository {
    /** The staking income of [amount] of [coin] (a coin code such as PIRATE); throws when the backend refuses or fails. */
    suspend fun getCalculatorData(coin: String, amount: Double): CalculatorData

    /** The trial premium of the BNB [address]: no daysLeft when it has none; throws on failure. */
    suspend fun getTrialPremiumStatus(address: String): PremiumStatusDto

    /** Asks the backend to start a trial for [address]; throws when it refuses or fails. */
    suspend fun activateTrialPremium(address: String): PremiumStatusDto
}
