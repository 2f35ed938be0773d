package cash.p.terminal.featureStacking.ui.cosantaCoinScreen

import androidx.lifecycle.ViewModel
import cash.p.terminal.core.managers.BalanceHiddenManager
import cash.p.terminal.modules.balance.BalanceService
import cash.p.terminal.network.pirate.domain.repository.PiratePlaceRepository
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.IAdapterManager
import cash.p.terminal.wallet.IWalletManager
import cash.p.terminal.wallet.MarketKitWrapper
import io.taldano.core.BackgroundManager

/** The staked coin's screen; no screen shows it yet. */
class CosantaCoinViewModel(
    walletManager: IWalletManager, adapterManager: IAdapterManager, repository: PiratePlaceRepository, balanceService: BalanceService,
    accountManager: IAccountManager, marketKitWrapper: MarketKitWrapper, balanceHiddenManager: BalanceHiddenManager, backgroundManager: BackgroundManager,
) : ViewModel()
