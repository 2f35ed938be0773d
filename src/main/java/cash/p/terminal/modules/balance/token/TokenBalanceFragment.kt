package cash.p.terminal.modules.balance.token

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah

class TokenBalanceFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val wallet = TokenBalanceFragmentArgs.fromBundle(requireArguments()).wallet
        Column {
            AppBar(
                title = wallet.token.coin.name,
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            body_leah(text = wallet.account.name)
        }
    }
}
