/*
 * Builds a SolanaRpcSourceManager from two dependencies resolved out of the Koin scope that
 * invokes it.
 */
package cash.p.terminal.di

import cash.p.terminal.core.managers.SolanaRpcSourceManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SolanaRpcSourceManagerCreator : Function2<Scope, ParametersHolder, SolanaRpcSourceManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): SolanaRpcSourceManager {
        // Whether these are shared or new instances depends on how their types are registered.
        return SolanaRpcSourceManager(
            scope.get(),
            scope.get()
        )
    }
}
