// Stand-in for the NFC hardware card as premium scans it: a device that can't be had here. It
// reports no card, so a card account has no BNB address for the premium check.
package cash.p.terminal.stubs

import cash.p.terminal.tangem.domain.usecase.TangemScanUseCase

class CardStandIn : TangemScanUseCase {
    override suspend fun scanEvmAddress(cardId: String): String? = null
}
