package cash.p.terminal.tangem.domain.usecase

import cash.p.terminal.tangem.domain.sdk.TangemSdkManager
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.useCases.ScanToAddUseCase

class TangemScanUseCase(private val tangemSdkManager: TangemSdkManager, private val accountManager: IAccountManager) : ScanToAddUseCase
