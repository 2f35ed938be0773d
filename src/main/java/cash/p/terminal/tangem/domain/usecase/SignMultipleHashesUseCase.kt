/*
 * Keeps the TangemSdkManager given at construction and declares no methods.
 */
package cash.p.terminal.tangem.domain.usecase

import cash.p.terminal.tangem.domain.sdk.TangemSdkManager

class SignMultipleHashesUseCase(private val tangemSdkManager: TangemSdkManager)
