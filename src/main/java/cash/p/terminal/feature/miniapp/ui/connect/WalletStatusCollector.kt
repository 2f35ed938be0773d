package cash.p.terminal.feature.miniapp.ui.connect

import cash.p.terminal.wallet.Account
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-checks the wallet status whenever the account list emits.
 */
internal class WalletStatusCollector(
    private val model: ConnectMiniAppViewModel
) : FlowCollector<List<Account>> {

    /**
     * The emitted list itself is unused; every emission, even an empty or repeated one, triggers a
     * re-check.
     */
    override suspend fun emit(value: List<Account>) {
        model.checkWalletStatus()
    }
}
