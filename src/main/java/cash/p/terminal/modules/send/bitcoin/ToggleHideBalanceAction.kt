/*
 * Adapts SendBitcoinViewModel to a no-argument function that calls toggleHideBalance on each
 * invoke.
 */
package cash.p.terminal.modules.send.bitcoin

internal class ToggleHideBalanceAction(
    private val viewModel: SendBitcoinViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.toggleHideBalance()
    }
}
