package cash.p.terminal.modules.balance

/**
 * The wallet's balance service, a Koin single under the name "wallet". The staking screens take it;
 * its members come with the screens that read balances.
 */
class BalanceService
