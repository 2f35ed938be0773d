/*
 * Keeps the TangemSdkManager given at construction and declares no methods.
 */
package cash.p.terminal.tangem.domain.usecase

import cash.p.terminal.tangem.domain.sdk.TangemSdkManager

class SignHashesTransactionUseCase(private val tangemSdkManager: TangemSdkManager)
