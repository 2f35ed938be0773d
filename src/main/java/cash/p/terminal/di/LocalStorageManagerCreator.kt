/*
 * Builds a LocalStorageManager by resolving its one constructor dependency from the Koin scope
 * when the manager is created.
 */
package cash.p.terminal.di

import cash.p.terminal.core.managers.LocalStorageManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocalStorageManagerCreator : Function2<Scope, ParametersHolder, LocalStorageManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocalStorageManager {
        return LocalStorageManager(
            scope.get()
        )
    }
}
