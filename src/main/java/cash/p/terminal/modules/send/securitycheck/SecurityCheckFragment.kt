package cash.p.terminal.modules.send.securitycheck

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.wallet.Wallet
import kotlinx.parcelize.Parcelize

class SecurityCheckFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val input = SecurityCheckFragmentArgs.fromBundle(requireArguments()).input
        Column {
            AppBar(
                title = input.wallet.token.coin.code,
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            body_leah(text = input.wallet.account.name)
        }
    }

    @Parcelize
    data class SecurityCheckInput(val wallet: Wallet) : Parcelable
}
