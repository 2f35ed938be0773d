package cash.p.terminal.core.managers

/** The user's base currency; the staking chart service takes it. Its members come with the screens that read it. */
class CurrencyManager
