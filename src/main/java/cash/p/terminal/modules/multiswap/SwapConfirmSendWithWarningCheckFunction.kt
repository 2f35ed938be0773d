/*
 * Wraps a SwapConfirmViewModel as a no-argument callback; each invocation calls its
 * onClickSendWithWarningCheck.
 */
package cash.p.terminal.modules.multiswap

class SwapConfirmSendWithWarningCheckFunction(
    private val viewModel: SwapConfirmViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onClickSendWithWarningCheck()
    }
}
