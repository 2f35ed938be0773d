/*
 * Shows the wallet's coin code, account name and the address under check, followed by the check
 * rows of a SecurityCheckViewModel built for the navigation input.
 */
package cash.p.terminal.modules.send.securitycheck

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cash.p.terminal.core.premiumAction
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.wallet.Wallet
import kotlinx.parcelize.Parcelize
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

class SecurityCheckFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val input = SecurityCheckFragmentArgs.fromBundle(requireArguments()).input
        // The input goes to Koin as the view model's constructor parameter, so each input gets
        // checks for its own address and chain.
        val viewModel = koinViewModel<SecurityCheckViewModel> { parametersOf(input) }
        Column {
            AppBar(
                title = input.wallet.token.coin.code,
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            body_leah(text = input.wallet.account.name)
            subhead2_grey(text = input.address)
            // A tap on any row calls runChecks inside navController.premiumAction, so the checks
            // start only if that action runs the block.
            AddressCheckRows(viewModel.checks, viewModel.amlGrade) { navController.premiumAction { viewModel.runChecks() } }
        }
    }

    /**
     * Parcelable so it can be read back through SecurityCheckFragmentArgs; the address defaults to
     * an empty string.
     */
    @Parcelize
    data class SecurityCheckInput(val wallet: Wallet, val address: String = "") : Parcelable
}
