/*
 * Builds a BackgroundManager from its single dependency, which is resolved from the Koin scope
 * passed in.
 */
package cash.p.terminal.di

import io.taldano.core.BackgroundManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function2 of Scope and ParametersHolder matches Koin's definition lambda type, so an instance
 * can be passed as a definition.
 */
class BackgroundManagerCreator : Function2<Scope, ParametersHolder, BackgroundManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): BackgroundManager {
        return BackgroundManager(
            scope.get()
        )
    }
}
