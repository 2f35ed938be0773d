/*
 * Hosts the transactions screen in a fragment. It takes the view model from Koin, and when a row
 * is tapped it looks up that row's wallet and opens the transaction details, which slide up from
 * the bottom.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.transactionInfo.TransactionInfoFragment
import cash.p.terminal.navigation.slideFromBottom
import cash.p.terminal.ui_compose.BaseComposeFragment
import org.koin.androidx.compose.koinViewModel

class TransactionsFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val viewModel = koinViewModel<TransactionsViewModel>()
        TransactionsScreen(navController, viewModel) { item ->
            viewModel.walletOf(item.uid)?.let {
                navController.slideFromBottom(R.id.transactionInfoFragment, TransactionInfoFragment.Input(it, item.uid))
            }
        }
    }
}
