/*
 * Wraps a SwapConfirmViewModel as a no-argument callback; each invocation calls its refresh.
 */
package cash.p.terminal.modules.multiswap

class SwapConfirmRefreshFunction(
    private val viewModel: SwapConfirmViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
