package cash.p.terminal.network.swaprepository

/** The status look-up of swaps made through one swap provider. */
interface SwapProviderTransactionStatusRepository
