package cash.p.terminal.modules.transactions

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cash.p.terminal.ui_compose.BaseComposeFragment
import org.koin.androidx.compose.koinViewModel

class TransactionsFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        TransactionsScreen(navController, koinViewModel()) { }
    }
}
