package cash.p.terminal.modules.market.tvl

/** Closes the chain selector of [viewModel]. */
internal class TvlScreenDismissReference(private val viewModel: TvlViewModel) : () -> Unit {
    override fun invoke() = viewModel.onDismissChainSelector()
}
