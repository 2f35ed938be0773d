/*
 * Chooses the send screen by the wallet's blockchain: Bitcoin, Litecoin and Dogecoin get the
 * bitcoin send screen, and every other chain gets a bare page with the coin code. The wallet comes
 * from the "input" argument, which SendBitcoinViewModel also reads from its SavedStateHandle under
 * the same key.
 */
package cash.p.terminal.modules.send

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.send.bitcoin.SendBitcoinScreen
import cash.p.terminal.modules.send.bitcoin.SendBitcoinViewModel
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.wallet.Wallet
import io.taldano.core.entities.BlockchainType
import kotlinx.parcelize.Parcelize

class SendFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        // Throws when the screen was opened without an "input" argument.
        val input = BundleCompat.getParcelable(requireArguments(), "input", Input::class.java)!!
        when (input.wallet.token.blockchainType) {
            BlockchainType.Bitcoin, BlockchainType.Litecoin, BlockchainType.Dogecoin -> {
                // scoped to this screen's entry of the graph, with the entry's factory and arguments
                val viewModel = remember {
                    // lazy defers looking up the R.id.sendFragment entry until a producer first
                    // asks for it. remember keeps the same lookup across recompositions, and the
                    // provider hands back the instance already stored for that entry.
                    val entry = lazy(FourthNavGraphEntryProducer(this, R.id.sendFragment))
                    ViewModelProvider(
                        FourthNavGraphStoreProducer(entry)(),
                        FourthNavGraphFactoryProducer(entry)(),
                        FourthNavGraphExtrasProducer(null, entry)()
                    )[SendBitcoinViewModel::class.java]
                }
                SendBitcoinScreen(viewModel, navController)
            }
            else -> Column {
                AppBar(
                    title = stringResource(R.string.Send_Title),
                    navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
                )
                body_leah(text = input.wallet.token.coin.code)
            }
        }
    }

    @Parcelize
    data class Input(val wallet: Wallet) : Parcelable
}
