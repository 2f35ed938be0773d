package cash.p.terminal.wallet.useCases

/** Adds an account by scanning a hardware card; the card feature binds its scan use case to it. */
interface ScanToAddUseCase
