package cash.p.terminal.wallet

/** The market data kit; the staking coin screens take it. Its members come with the screens that read it. */
class MarketKitWrapper
