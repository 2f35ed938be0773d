/*
 * Implements PiratePlaceRepository over PiratePlaceApi. Only the calculator answer passes through
 * PiratePlaceMapper; both premium calls return the API's DTO as it is.
 */
package cash.p.terminal.network.pirate.data.repository

import cash.p.terminal.network.pirate.data.api.PiratePlaceApi
import cash.p.terminal.network.pirate.data.mapper.PiratePlaceMapper
import cash.p.terminal.network.pirate.domain.repository.PiratePlaceRepository

class PiratePlaceRepositoryImpl(
    private val api: PiratePlaceApi,
    private val mapper: PiratePlaceMapper
) : PiratePlaceRepository {
    override suspend fun getCalculatorData(coin: String, amount: Double) =
        mapper.mapCalculatorData(api.getCalculatorData(coin, amount))

    /**
     * Exceptions from the HTTP call are not caught here, so they reach the caller.
     */
    override suspend fun getTrialPremiumStatus(address: String) = api.getTrialPremiumStatus(address)

    override suspend fun activateTrialPremium(address: String) = api.activateTrialPremium(address)
}
