package cash.p.terminal.core.managers

import cash.p.terminal.core.storage.TokenAutoEnabledBlockchainDao

/**
 * Keeps the markers of blockchains whose tokens were enabled automatically for an account. No code
 * in the build asks for a marker yet.
 */
class TokenAutoEnableManager(
    private val tokenAutoEnabledBlockchainDao: TokenAutoEnabledBlockchainDao
)
