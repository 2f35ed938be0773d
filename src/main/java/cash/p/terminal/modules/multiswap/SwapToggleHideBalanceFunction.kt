/*
 * Wraps a SwapViewModel as a no-argument callback; each invocation calls its toggleHideBalance.
 */
package cash.p.terminal.modules.multiswap

class SwapToggleHideBalanceFunction(
    private val viewModel: SwapViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleHideBalance()
    }
}
