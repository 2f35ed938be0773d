/*
 * Builds an AdapterManager for Koin by resolving all eight of its constructor dependencies from
 * the calling scope.
 */
package cash.p.terminal.di

import cash.p.terminal.core.managers.AdapterManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdapterManagerCreator : Function2<Scope, ParametersHolder, AdapterManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): AdapterManager {
        // Each get() takes its type from the constructor parameter it fills, so Koin throws here
        // if that type is not registered.
        return AdapterManager(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
