package cash.p.terminal.tangem.domain.usecase

/** The hardware card scan, as far as premium calls it. */
interface TangemScanUseCase {
    /** Scans the card [cardId] and returns its EVM address, or null when no such card answers. */
    suspend fun scanEvmAddress(cardId: String): String?
}
