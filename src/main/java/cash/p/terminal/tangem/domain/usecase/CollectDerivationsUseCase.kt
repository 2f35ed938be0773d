/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package cash.p.terminal.tangem.domain.usecase

class CollectDerivationsUseCase
