/*
 * Looks up an account's BNB chain address and caches it per account id. A stored row is returned
 * at once. Otherwise the address is derived from the seed or read by scanning the hardware card,
 * then stored, so later calls skip both steps.
 */
package cash.p.terminal.premium.domain.usecase

import cash.p.terminal.premium.data.dao.BnbPremiumAddressDao
import cash.p.terminal.premium.data.model.BnbPremiumAddress
import cash.p.terminal.tangem.domain.usecase.TangemScanUseCase
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountType

class GetBnbAddressUseCaseImpl(
    private val seedToEvmAddressUseCase: SeedToEvmAddressUseCase,
    private val bnbPremiumAddressDao: BnbPremiumAddressDao,
    private val scanTagUseCase: TangemScanUseCase
) : GetBnbAddressUseCase {
    override suspend fun getAddress(account: Account): String? {
        bnbPremiumAddressDao.getByAccountId(account.id)?.let { return it.address }
        // Other account types return null and store nothing, as does a card scan that yields no
        // address.
        val address = when (val type = account.type) {
            is AccountType.Mnemonic -> seedToEvmAddressUseCase(type.words, type.passphrase)
            is AccountType.HardwareCard -> scanTagUseCase.scanEvmAddress(type.cardId)
            else -> null
        } ?: return null
        bnbPremiumAddressDao.insert(BnbPremiumAddress(account.id, address))
        return address
    }
}
