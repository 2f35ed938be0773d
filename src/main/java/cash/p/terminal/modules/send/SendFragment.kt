package cash.p.terminal.modules.send

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.wallet.Wallet
import kotlinx.parcelize.Parcelize

class SendFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val input = BundleCompat.getParcelable(requireArguments(), "input", Input::class.java)!!
        Column {
            AppBar(
                title = stringResource(R.string.Send_Title),
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            body_leah(text = input.wallet.token.coin.code)
        }
    }

    @Parcelize
    data class Input(val wallet: Wallet) : Parcelable
}
