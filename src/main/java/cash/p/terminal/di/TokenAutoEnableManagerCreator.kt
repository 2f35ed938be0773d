/*
 * Builds a TokenAutoEnableManager for Koin by looking up its single constructor dependency in the
 * calling scope.
 */
package cash.p.terminal.di

import cash.p.terminal.core.managers.TokenAutoEnableManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TokenAutoEnableManagerCreator : Function2<Scope, ParametersHolder, TokenAutoEnableManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): TokenAutoEnableManager {
        return TokenAutoEnableManager(
            scope.get()
        )
    }
}
