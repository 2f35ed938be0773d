package cash.p.terminal.modules.manageaccount.recoveryphrase

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.wallet.Account
import kotlinx.parcelize.Parcelize

class RecoveryPhraseFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val input = RecoveryPhraseFragmentArgs.fromBundle(requireArguments()).input
        Column {
            AppBar(
                title = stringResource(R.string.RecoveryPhrase_Title),
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            body_leah(text = input.account.name)
        }
    }

    @Parcelize
    data class Input(val account: Account) : Parcelable
}
