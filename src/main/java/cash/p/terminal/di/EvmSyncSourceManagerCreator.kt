/*
 * Builds an EvmSyncSourceManager for Koin from three dependencies fetched out of the calling
 * scope.
 */
package cash.p.terminal.di

import cash.p.terminal.core.managers.EvmSyncSourceManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EvmSyncSourceManagerCreator : Function2<Scope, ParametersHolder, EvmSyncSourceManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): EvmSyncSourceManager {
        // The resolved types follow the constructor signature, so editing that signature changes
        // what is looked up here.
        return EvmSyncSourceManager(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
